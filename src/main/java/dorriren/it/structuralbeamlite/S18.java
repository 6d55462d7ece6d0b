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
 * Screen whose button hands two length fields to a CantileverUniformLoadClickListener that writes
 * into textViewRisultati.
 */
public class S18 extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s18);

        Toolbar toolbar = findViewById(R.id.tool_bar);  // Attaching the layout to the toolbar object
        if (toolbar != null) {
            setSupportActionBar(toolbar)  ;            // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editP = findViewById(R.id.P);
        // editLtot reads R.id.L1 and editLcarico reads R.id.L2, and they are passed to the
        // listener in that order.
        EditText editLtot = findViewById(R.id.L1);
        EditText editLcarico = findViewById(R.id.L2);
        Button calculateButton = findViewById(R.id.button);
        TextView resultTextView = findViewById(R.id.textViewRisultati);

        calculateButton.setOnClickListener(new CantileverUniformLoadClickListener(this, editLtot, editLcarico, decimalFormat, resultTextView));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_s18, menu);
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
