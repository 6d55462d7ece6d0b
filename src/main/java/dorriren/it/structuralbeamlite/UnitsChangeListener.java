/*
 * On each change in the radio group, checks the metric and imperial buttons and sets the hints of
 * the four input fields and the unit suffixes to match. The units are written into element 0 of
 * the three arrays passed in. Any other code holding those same arrays therefore reads the new
 * suffix on its next use.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The activity is used only to find the two radio buttons by id.
     */
    final traveAppTriMed activity;
    final EditText loadInput;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;

    UnitsChangeListener(traveAppTriMed activity, EditText loadInput, EditText lengthInput,
            EditText modulusInput, EditText inertiaInput, String[] forceUnits,
            String[] momentUnits, String[] lengthUnits) {
        this.activity = activity;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButtonMetric = activity.findViewById(R.id.radioButtonMetric);
        RadioButton radioButtonImperial = activity.findViewById(R.id.radioButtonImperial);
        if (radioButtonMetric.isChecked()) {
            loadInput.setHint(R.string.unitsMetricCarico);
            lengthInput.setHint(R.string.unitsMetricLunghezza);
            modulusInput.setHint("Modulus of elasticity [Mpa]");
            inertiaInput.setHint("Moment of inertia [m\u2074]");
            forceUnits[0] = " KN";
            momentUnits[0] = " KNm";
            lengthUnits[0] = " mm";
        }
        if (radioButtonImperial.isChecked()) {
            loadInput.setHint(R.string.unitsImperialCarico);
            lengthInput.setHint(R.string.unitsImperialLunghezza);
            modulusInput.setHint("Modulus of elasticity [lb/ft²]");
            inertiaInput.setHint("Moment of inertia [ft⁴]");
            forceUnits[0] = " lb";
            momentUnits[0] = " lb x ft";
            lengthUnits[0] = " ft x 1000";
        }
    }
}
