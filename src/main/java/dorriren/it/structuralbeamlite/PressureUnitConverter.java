/*
 * Activity that converts a pressure typed into one field into many units at once. onCreate sets
 * the layout, installs the toolbar as the action bar with up navigation when the toolbar exists,
 * and looks up the input and two groups of fourteen output views. It then hands all of them, with
 * a ten-decimal formatter, to a PressureUnitWatcher registered on the input, so the conversions
 * follow each text change.
 */
package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class PressureUnitConverter extends AppCompatActivity {

    double factor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressure_unit_converter);

        Toolbar toolbar = findViewById(R.id.tool_bar);  // Attaching the layout to the toolbar object
        // Both action-bar calls sit inside the null check, so up navigation is set only when the
        // layout provides a toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);               // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Prints at least one integer digit and exactly ten decimals; for example, 0.5 becomes
        // "0.5000000000". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.0000000000");

        EditText inputConverter = findViewById(R.id.inputConverter);
        TextView GPa = findViewById(R.id.GPa);
        TextView MPa = findViewById(R.id.MPa);
        TextView kPa = findViewById(R.id.kPa);
        TextView bar = findViewById(R.id.bar);
        TextView atm = findViewById(R.id.atm);
        TextView psi = findViewById(R.id.psi);
        TextView kgf_m = findViewById(R.id.kgf_m);
        TextView kgf_cm = findViewById(R.id.kgf_cm);
        TextView kgf_mm = findViewById(R.id.kgf_mm);
        TextView ton_foot = findViewById(R.id.ton_foot);
        TextView ton_inc = findViewById(R.id.ton_inc);
        TextView lbf_ft = findViewById(R.id.lbf_ft);
        TextView lbf_in = findViewById(R.id.lbf_in);
        TextView kip_inc = findViewById(R.id.kip_inc);

        TextView GPa_2 = findViewById(R.id.GPa_2);
        TextView MPa_2 = findViewById(R.id.MPa_2);
        TextView kPa_2 = findViewById(R.id.kPa_2);
        TextView bar_2 = findViewById(R.id.bar_2);
        TextView atm_2 = findViewById(R.id.atm_2);
        TextView psi_2 = findViewById(R.id.psi_2);
        TextView kgf_m2 = findViewById(R.id.kgf_m2);
        TextView kgf_cm2 = findViewById(R.id.kgf_cm2);
        TextView kgf_mm2 = findViewById(R.id.kgf_mm2);
        TextView ton_foot2 = findViewById(R.id.ton_foot2);
        TextView ton_inch2 = findViewById(R.id.ton_inch2);
        TextView lbf_ft2 = findViewById(R.id.lbf_ft2);
        TextView lbf_in2 = findViewById(R.id.lbf_in2);
        TextView kip_in2 = findViewById(R.id.kip_in2);

        // The arguments are positional: the input, GPa, the formatter, then the rest of the first
        // group and the fourteen second-group views. Swapping two views of the same type still
        // compiles but shows values under the wrong unit.
        final PressureUnitWatcher watcher = new PressureUnitWatcher(this, inputConverter, GPa, decimalFormat, MPa, kPa, bar,
                atm, psi, kgf_m, kgf_cm, kgf_mm, ton_foot, ton_inc, lbf_ft, lbf_in, kip_inc,
                GPa_2, MPa_2, kPa_2, bar_2, atm_2, psi_2,
                kgf_m2, kgf_cm2, kgf_mm2, ton_foot2, ton_inch2, lbf_ft2, lbf_in2, kip_in2);

        // The watcher is added after every view is found, and nothing is computed until the user
        // first edits the input.
        inputConverter.addTextChangedListener(watcher);


    }

}
