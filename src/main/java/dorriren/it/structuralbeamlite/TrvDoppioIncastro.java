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
 * Beam screen for the fixed-fixed case, wired with its own unit, info and calculate listener
 * classes.
 */
public class TrvDoppioIncastro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trv_doppio_incastro);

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
        // The calculate listener gets the two-decimal format, so 12.3456 shows as 12.35. The
        // separator follows the device locale.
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
        // The unit listener and the calculate listener receive the same arrays, so a label stored
        // in element 0 by one is what the other reads.
        final String[] Moment = {" KNm"};
        // Labels keep a leading space, so "12.35" plus " KNm" gives "12.35 KNm".
        final String[] Length = {" mm"};

        //listener che gestisce la scelta delle unità di misura in caso di modifica nel radiogroup
        radiogroups[0].setOnCheckedChangeListener(new UnitsRadioListener(TrvDoppioIncastro.this, editTextforce, editTextlength, editTextE, editTextJ, Force, Moment, Length));
        //Listeners for the info buttons
        infoE.setOnClickListener(new FixedBeamInfoClickListener(TrvDoppioIncastro.this));
        infoJ.setOnClickListener(new FixedBeamInfoButtonListener(TrvDoppioIncastro.this));

        //la funzione buttoncalculate viene richiamata per fare i calcoli
        buttoncalculate.setOnClickListener(new BeamResultsClickListener2(TrvDoppioIncastro.this, editTextlength, editTextE, editTextJ, df, Force, Moment, Length, viewMdMt));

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

        // The superclass result is ignored and this method always returns true, so every menu item
        // counts as handled.
        super.onOptionsItemSelected(item);

        // About and home are separate checks; an item id matches at most one of them.
        if(item.getItemId() == R.id.about)
            startActivity(new Intent(this, About.class));

        //home button in the toolbar
        if (item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(TrvDoppioIncastro.this);
        }
        return true;
    }
}
