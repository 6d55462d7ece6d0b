/*
 * Screen for the beam case laid out in activity_trave_app_tri_med, following the same setup as
 * travIncAppTri but with its own listener classes. It attaches a toolbar with an up arrow and
 * finds the load, length, E and J inputs. It then wires the units radio group, two info buttons
 * and the calculate button. The unit suffix arrays carichi, momenti and luci are one-element
 * holders passed as the same instances to UnitsChangeListener and BeamAnalysisListener. That lets
 * an element written by one be read by the other. The menu opens About or navigates up to the
 * parent screen.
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

public class traveAppTriMed extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trave_app_tri_med);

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

        EditText fatt = findViewById(R.id.editTextLoad);
        EditText lunghezza = findViewById(R.id.editTextLength);
        Button calculate = findViewById(R.id.buttonCalculate);
        ImageView image = findViewById(R.id.imageViewInc);
        TextView result = findViewById(R.id.textViewRisultati);
        EditText E = findViewById(R.id.editTextE);
        EditText J = findViewById(R.id.editTextJ);
        ImageButton infoE = findViewById(R.id.infoE);
        ImageButton infoJ = findViewById(R.id.infoJ);
        // Each array holds one default suffix, for forces, moments and spans in that order of
        // arguments. The arrays are shared by reference between the two listeners below.
        String[] carichi = {" KN"};
        String[] momenti = {" KNm"};
        String[] luci = {" mm"};

        RadioGroup radioGroup = findViewById(R.id.Rdg1);
        RadioGroup array[];
        array = new RadioGroup[1];
        array[0] = radioGroup;

        // The load field fatt goes only to the units listener. BeamAnalysisListener receives the
        // length, E and J fields.
        radioGroup.setOnCheckedChangeListener(new UnitsChangeListener(
                this, fatt, lunghezza, E, J, carichi, momenti, luci));
        infoE.setOnClickListener(new OpenInfoListener(this));
        infoJ.setOnClickListener(new OpenSecondInfoListener(this));
        calculate.setOnClickListener(new BeamAnalysisListener(this, lunghezza, E, J,
                formatter, carichi, momenti, luci, result));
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
        // The superclass result is ignored, and true is returned for every item.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            Intent aboutActivity = new Intent(this, About.class);
            this.startActivity(aboutActivity);
        }

        // Home is the up arrow enabled in onCreate. It goes back to the parent screen declared for
        // this activity.
        if (item.getItemId() == android.R.id.home)
            NavUtils.navigateUpFromSameTask(this);
        return true;
    }

}
