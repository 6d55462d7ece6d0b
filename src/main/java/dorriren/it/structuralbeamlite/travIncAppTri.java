/*
 * Screen for the beam case laid out in activity_trav_inc_app_tri. It attaches a toolbar with an up
 * arrow and finds the load, length, E and J inputs. It then wires a units radio group, two info
 * buttons and a calculate button to their listeners. The one-element unit arrays for forces,
 * moments and distances are passed as the same instances to both the units listener and the
 * calculate listener. Any change one of them makes to an element is therefore seen by the other.
 * The action bar menu opens About or navigates up.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public class travIncAppTri extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trav_inc_app_tri);

        // Attach Toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The action bar calls run only when the layout contains the toolbar. Once
        // setSupportActionBar has run, getSupportActionBar returns that toolbar's bar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // declaration of local variables
        DecimalFormat formatter = new DecimalFormat("0.00");

        EditText load = findViewById(R.id.editTextLoad);
        EditText length = findViewById(R.id.editTextLength);
        Button calculate = findViewById(R.id.buttonCalculate);
        ImageView image = findViewById(R.id.imageViewInc);
        TextView result = findViewById(R.id.textViewRisultati);
        EditText E = findViewById(R.id.editTextE);
        EditText J = findViewById(R.id.editTextJ);
        ImageButton infoE = findViewById(R.id.infoE);
        ImageButton infoJ = findViewById(R.id.infoJ);
        // Arrays are used instead of plain strings so that the unit text can be changed through a
        // shared reference. Each starts with its default suffix.
        String[] forces = {" KN"};
        String[] moments = {" KNm"};
        String[] distances = {" mm"};

        RadioGroup radioGroup = findViewById(R.id.Rdg1);
        RadioGroup array[];
        array = new RadioGroup[1];
        array[0] = radioGroup;

        // The load field goes only to the units listener. The calculate listener gets length, E
        // and J but no load field.
        radioGroup.setOnCheckedChangeListener(new UnitsCheckedListener(this, load, length, E, J, forces, moments, distances));
        infoE.setOnClickListener(new InfoButtonListener(this));
        infoJ.setOnClickListener(new InfoActionListener(this));
        calculate.setOnClickListener(new CalculateClickListener(this, length, E, J, formatter, forces, moments, distances, result));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);

        // Returning true makes the inflated items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is not used. This method returns true for every item, including
        // ones it does not handle.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            Intent aboutActivity = new Intent(this, About.class);
            this.startActivity(aboutActivity);
        }

        // This is checked separately from About, and only one of the two ids can match a given
        // item.
        if(item.getItemId() == android.R.id.home)
            NavUtils.navigateUpFromSameTask(this);
        return true;
    }

}
