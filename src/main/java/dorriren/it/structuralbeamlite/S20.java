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
 * Screen with three load fields and three length fields, whose button writes through a
 * ReactionCalcListener into textViewRisultati.
 */
public class S20 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s20);

        Toolbar toolbar = findViewById(R.id.tool_bar);  // Attaching the layout to the toolbar object
        if (toolbar != null) {
            setSupportActionBar(toolbar);            // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editP_1 = findViewById(R.id.P1);
        EditText editP_2 = findViewById(R.id.P2);
        EditText editP_3 = findViewById(R.id.P3);
        EditText editL_1 = findViewById(R.id.L1);
        EditText editL_2 = findViewById(R.id.L2);
        EditText editL = findViewById(R.id.L);
        Button calculateButton = findViewById(R.id.button);

        TextView resultTextView = findViewById(R.id.textViewRisultati);

        // The arguments go in the order P2, P3, L1, L2, L. All five are EditText, so a swap still
        // compiles but feeds the wrong value.
        calculateButton.setOnClickListener(new ReactionCalcListener(this, editP_2, editP_3, editL_1, editL_2, editL, decimalFormat, resultTextView));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_s20, menu);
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
