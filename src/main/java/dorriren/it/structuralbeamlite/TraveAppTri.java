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
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Beam screen whose work is all done by listeners: the inputs, the unit radio group and the info
 * buttons are wired to them here, and the results come from the calculate listener.
 */
public class TraveAppTri extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trave_app_tri);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The layout may lack a toolbar; then bar setup is skipped and the screen still works
        // without it.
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
        // The calculate listener gets the two-decimal format built above, so 12.3456 shows as
        // 12.35. The separator follows the device locale and may be a comma.
        final Button buttoncalculate = findViewById(R.id.buttonCalculate);
        final TextView viewMdMt = findViewById(R.id.textViewRisultati);
        final EditText editTextE = findViewById(R.id.editTextE);
        final EditText editTextJ = findViewById(R.id.editTextJ);
        ImageButton infoE = findViewById(R.id.infoE);
        ImageButton infoJ = findViewById(R.id.infoJ);

        //Radiogroup
        final RadioGroup[] radiogroups;
        RadioGroup radioGroup1 = findViewById(R.id.Rdg1);
        // The group is kept in a one-element array and only index 0 is used. If the layout has no
        // Rdg1, the listener call below throws.
        radiogroups = (new RadioGroup[]{radioGroup1});

        //String declaration
        final String[] Force = {"KN"};
        // Each unit label sits in a one-element array rather than a plain String. Both listeners
        // get the same array objects, so whatever one stores in element 0 the other reads.
        final String[] Moment = {"KNm"};
        // These labels have no leading space, while the other beam screens use " KN" style labels
        // that have one.
        final String[] Length = {"mm"};

        //listener che gestisce la scelta delle unità di misura in caso di modifica nel radiogroup
        radiogroups[0].setOnCheckedChangeListener(new UnitSwitchListener2(TraveAppTri.this, editTextforce, editTextlength, editTextE, editTextJ, Force, Moment, Length));
        //Listeners for the info buttons
        infoE.setOnClickListener(new InfoButtonClickListener2(TraveAppTri.this));
        infoJ.setOnClickListener(new InfoLinkClickListener2(TraveAppTri.this));

        //la funzione buttoncalculate viene richiamata per fare i calcoli
        buttoncalculate.setOnClickListener(new BeamCalculateClickListener(TraveAppTri.this, editTextlength, editTextE, editTextJ, df, Force, Moment, Length, viewMdMt));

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

        // About and home are separate checks, and an item id matches at most one of them.
        if(item.getItemId() == R.id.about)
            startActivity(new Intent(this, About.class));

        //home button in the toolbar
        if (item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(TraveAppTri.this);
        }
        return true;
    }
}
