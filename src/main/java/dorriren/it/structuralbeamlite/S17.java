package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen with two load fields and one length field. The button hands P2 and L to a
 * TwoPointLoadClickListener that writes into textViewRisultati.
 */
public class S17 extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s17);


        Toolbar toolbar = findViewById(R.id.tool_bar);  // Attaching the layout to the toolbar object
        if (toolbar != null) {
            setSupportActionBar(toolbar);             // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editP_1 = findViewById(R.id.P1);
        EditText editP_2 = findViewById(R.id.P2);
        EditText editL = findViewById(R.id.L);
        Button calculateButton = findViewById(R.id.button);
        TextView resultTextView = findViewById(R.id.textViewRisultati);

        // The fields are passed as views, so their text is read when the listener runs.
        calculateButton.setOnClickListener(new TwoPointLoadClickListener(this, editP_2, editL, decimalFormat, resultTextView));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_s17, menu);
        return true;
    }

    /**
     * action_settings is consumed with no action and skips both the home handling and the
     * superclass. Home returns true; other ids return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
