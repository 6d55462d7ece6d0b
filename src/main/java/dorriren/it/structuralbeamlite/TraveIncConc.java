package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Beam screen with its own unit, info and calculate listener classes; the setup steps match the
 * other beam screens.
 */
public class TraveIncConc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trave_inc_conc);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The layout may lack a toolbar; then bar setup is skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //create object to help format the digits after decimal point
        final DecimalFormat df = new DecimalFormat("0.00");

        //all the objects requiring functionality are declared

        final EditText editTextforce = findViewById(R.id.editTextLoad);
        final EditText editTextlength = findViewById(R.id.editTextLength);
        // The calculate listener gets the two-decimal format, so 0.125 shows as 0.12 under the
        // default half-even rounding. The separator follows the device locale.
        final Button buttoncalculate = findViewById(R.id.buttonCalculate);
        final ImageView Inclittura = findViewById(R.id.imageViewInc);
        final TextView viewMdMt = findViewById(R.id.textViewRisultati);
        final EditText editTextE = findViewById(R.id.editTextE);
        final EditText editTextJ = findViewById(R.id.editTextJ);
        ImageButton infoE = findViewById(R.id.infoE);
        ImageButton infoJ = findViewById(R.id.infoJ);

        //Radiogroup
        final RadioGroup[] radiogroups;
        RadioGroup radioGroup1 = findViewById(R.id.Rdg1);
        // A one-element array with index 0 as the only group. If the layout has no Rdg1, the
        // listener call below throws.
        radiogroups = (new RadioGroup[]{radioGroup1});

        //String declaration
        final String[] Force = {" KN"};
        // Shared one-element holders: the unit listener and the calculate listener get the same
        // arrays, so both see whatever is stored in element 0.
        final String[] Moment = {" KNm"};
        // The leading space separates the unit from the value, so "12.35" plus " mm" gives "12.35
        // mm".
        final String[] Length = {" mm"};

        //listener che gestisce la scelta delle unità di misura in caso di modifica nel radiogroup
        radiogroups[0].setOnCheckedChangeListener(new UnitChangeListener(TraveIncConc.this, editTextforce, editTextlength, editTextE, editTextJ, Force, Moment, Length));

        infoE.setOnClickListener(new OpenInfoListener2(TraveIncConc.this));
        infoJ.setOnClickListener(new OpenInfoListenerAlt(TraveIncConc.this));

        //la funzione buttoncalculate viene richiamata per fare i calcoli
        buttoncalculate.setOnClickListener(new BeamResultsClickListener(TraveIncConc.this, editTextlength, editTextE, editTextJ, df, Force, Moment, Length, viewMdMt));

    }

    //method to inflate the actionbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.items_actionbar,menu);
        return true;
    }

    //override of the onOptionsItem method to enable the items to be selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The superclass result is dropped and true is always returned.
        super.onOptionsItemSelected(item);

        // At most one of the two checks below matches a given item id.
        if(item.getItemId() == R.id.about)
            startActivity(new Intent(this, About.class));

        //home button in the toolbar
        if (item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(TraveIncConc.this);
        }
        return true;
    }
}
