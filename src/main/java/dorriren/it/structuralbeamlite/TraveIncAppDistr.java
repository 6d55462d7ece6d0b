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
 * Beam screen wired like the other beam screens, but with its own unit, info and calculate
 * listener classes.
 */
public class TraveIncAppDistr extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trave_inc_app_distr);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The layout may lack a toolbar; then bar setup is skipped and the screen still works.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //a decimal format with two decimals is imposed
        final DecimalFormat df = new DecimalFormat("0.00");

        //All the "stars" in the layout are declared: input fields, radios ecc.
        final EditText editTextforce = findViewById(R.id.editTextLoad);
        final EditText editTextlength = findViewById(R.id.editTextLength);
        // The calculate listener gets the two-decimal format, so 2.5 shows as 2.50. The separator
        // follows the device locale.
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
        // Only index 0 of this one-element array is used. If the layout has no Rdg1, the listener
        // call below throws.
        radiogroups = (new RadioGroup[]{radioGroup1});

        //String declaration
        final String[] Force = {" KN"};
        // The same one-element arrays go to the unit listener and the calculate listener, so a
        // value stored in element 0 by one is what the other reads.
        final String[] Moment = {" KNm"};
        // The leading space keeps the unit apart from the number, so "2.50" plus " mm" gives "2.50
        // mm".
        final String[] Length = {" mm"};

        //listener che gestisce la scelta delle unità di misura in caso di modifica nel radiogroup
        radiogroups[0].setOnCheckedChangeListener(new UnitsChangeListener4(TraveIncAppDistr.this, editTextforce, editTextlength, editTextE, editTextJ, Force, Moment, Length));
        //Listeners for the info buttons
        infoE.setOnClickListener(new OpenInfoClickListener(TraveIncAppDistr.this));
        infoJ.setOnClickListener(new OpenInfoButtonListener(TraveIncAppDistr.this));

        //la funzione buttoncalculate viene richiamata per fare i calcoli
        buttoncalculate.setOnClickListener(new BeamResultClickListener2(TraveIncAppDistr.this, editTextlength, editTextE, editTextJ, df, Force, Moment, Length, viewMdMt));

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

        // The superclass result is not used and the method always returns true, so every menu item
        // counts as handled.
        super.onOptionsItemSelected(item);

        // About and home are independent checks; one item id can match at most one.
        if(item.getItemId() == R.id.about)
            startActivity(new Intent(this, About.class));

        //home button in the toolbar
        if (item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(TraveIncAppDistr.this);
        }
        return true;
    }
}
