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
 * Screen with a moment field and a length field, whose button writes through a
 * CantileverResultListener into textViewRisultati.
 */
public class S21 extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s21);

        Toolbar toolbar = findViewById(R.id.tool_bar);  // Attaching the layout to the toolbar object
        if (toolbar != null) {
            setSupportActionBar(toolbar);               // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editM = findViewById(R.id.M);
        EditText editL = findViewById(R.id.L);
        Button calculateButton = findViewById(R.id.button);
        TextView resultTextView = findViewById(R.id.textViewRisultati);

        // Only the length field is handed to the listener, and its text is read when the listener
        // runs.
        calculateButton.setOnClickListener(new CantileverResultListener(this, editL, decimalFormat, resultTextView));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_s21, menu);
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
