/*
 * Sets up a calculator screen: it inflates the layout, makes the toolbar the action bar with an up
 * button, fills the spinner from the unit_arrays resource, and hands the length fields, button and
 * result views to a MaterialSpinnerListener, which reacts to spinner selections from then on. The
 * options menu inflates items_actionbar. Selecting about opens About, and the home item navigates
 * up to the parent activity.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Activity that contains calculator code.
 *
 */

public class WeightCalculator extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_calculator);

    //Load toolbar
        Toolbar toolBar = findViewById(R.id.tool_bar);

        // When findViewById finds no toolbar, no action bar is set up and both getSupportActionBar
        // calls are skipped.
        if (toolBar != null) {
            setSupportActionBar(toolBar);

            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.unit_arrays, android.R.layout.simple_spinner_item);
        // The dropdown uses the same simple item layout as the closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);

        Spinner sSpinner = findViewById(R.id.spinner);
        sSpinner.setAdapter(adapter);

        // Shared with the spinner listener. The pattern "0.00" always shows two decimals, so
        // 3.14159 becomes "3.14" and 2 becomes "2.00".
        final DecimalFormat formatter = new DecimalFormat("0.00");
        final EditText LEditText1 = findViewById(R.id.L1);
        final EditText LEditText2 = findViewById(R.id.L2);
        final EditText LEditText3 = findViewById(R.id.L3);
        final Button button = findViewById(R.id.button);

        TextView txtMetric = findViewById(R.id.txtMetricubi);
        final TextView txtKgf = findViewById(R.id.txt_Kgf);

        TextView txtKN = findViewById(R.id.txt_KN);

        TextView txtImperial = findViewById(R.id.txt_ft);
        TextView txtLbf = findViewById(R.id.txt_lbf);
        final TextView txtOzF = findViewById(R.id.txt_ozf);

            sSpinner.setOnItemSelectedListener(new MaterialSpinnerListener(this,
                    button, LEditText2, LEditText3, formatter, txtMetric, txtImperial, txtKgf, txtKN, txtLbf, txtOzF));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        super.onOptionsItemSelected(item); // Always call the superclass method first

        // Neither switch has a break, but each has only one case, so about and home are tested
        // separately for every selected item.
        switch (item.getItemId())
        {
            case R.id.about: Intent intent = new Intent(this, About.class);
                startActivity(intent);

        }

        switch (item.getItemId())
        {
            case android.R.id.home: NavUtils.navigateUpFromSameTask(this);
        }

        // true is returned for every item, whether or not it was handled.
        return true;
    }


}
