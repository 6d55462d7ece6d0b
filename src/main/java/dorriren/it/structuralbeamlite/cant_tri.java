/*
 * Activity for one beam calculator that inflates its layout and wires the input views, buttons and
 * unit selector to listener objects. Three one-element arrays of unit suffixes start with metric
 * values. The same arrays are passed to the unit radio listener and the calculate listener, so a
 * change of units is seen by the next calculation. The options menu opens the About screen or
 * navigates up.
 */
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

public class cant_tri extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cant_tri);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        // setSupportActionBar runs only when the layout has the toolbar. Once it has run,
        // getSupportActionBar returns that toolbar's action bar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Always two decimals, e.g. 3.14159 becomes "3.14". DecimalFormat rounds half-even by
        // default.
        DecimalFormat formatoDecimali = new DecimalFormat("0.00");

        EditText carico = findViewById(R.id.editTextLoad);
        EditText lunghezza = findViewById(R.id.editTextLength);

        Button calcola = findViewById(R.id.buttonCalculate);
        ImageView inc = findViewById(R.id.imageViewInc);
        TextView visRisultati = findViewById(R.id.textViewRisultati);

        EditText E = findViewById(R.id.editTextE);
        EditText J = findViewById(R.id.editTextJ);


        final ImageButton infoodE = findViewById(R.id.infoE);
        ImageButton infoodJ = findViewById(R.id.infoJ);
        // final one-element arrays let listeners replace the suffix in place while every holder
        // keeps the same array. The initial values match the metric units.
        final String[] sistemaUnitaF = {" KN"};
        final String[] sistemaUnitaM = {" KNm"};
        final String[] sistemaUnitaL = {" mm"};

        // Only element 0 of this one-element array is used.
        final RadioGroup[] radioGroup = new RadioGroup[]{findViewById(R.id.Rdg1)};
        // The load field is passed only to the unit listener. The calculate listener below
        // receives E, J and the length field.
        radioGroup[0].setOnCheckedChangeListener(new UnitsRadioListener2(this, carico, lunghezza,
                E, J, sistemaUnitaF, sistemaUnitaM, sistemaUnitaL));

        infoodE.setOnClickListener(new InfoButtonClickListener3(this));
        infoodJ.setOnClickListener(new OpenInfoClickListener2(this));
        calcola.setOnClickListener(new BeamChartListener(this,
                E,
                J,
                lunghezza,
                formatoDecimali,
                sistemaUnitaF,
                sistemaUnitaM,
                sistemaUnitaL,
                visRisultati));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.items_actionbar, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored, and the method always returns true.
        super.onOptionsItemSelected(item);
        // Two independent checks. Any other item id does nothing here.
        if (item.getItemId() == R.id.about) {
            Intent intent = new Intent(this, About.class);
            startActivity(intent);
        }
        if (item.getItemId() == android.R.id.home) {
            // Navigates to the parent activity declared for this one, finishing this screen.
            NavUtils.navigateUpFromSameTask(this);
        }

        return true;

    }

}
