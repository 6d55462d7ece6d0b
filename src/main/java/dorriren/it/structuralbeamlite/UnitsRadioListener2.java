/*
 * Updates input hints and the unit suffixes for force, moment and length when the metric or
 * imperial radio button is chosen on the cant_tri activity. The suffixes are written into element
 * 0 of arrays passed in by the caller. Any code holding the same arrays therefore sees the new
 * units on its next read.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    final cant_tri activity;
    final EditText loadInput;
    final EditText lengthInput;
    final EditText elasticityInput;
    final EditText inertiaInput;
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;

    UnitsRadioListener2(cant_tri activity, EditText loadInput, EditText lengthInput, EditText elasticityInput, EditText inertiaInput, String[] forceUnits, String[] momentUnits, String[] lengthUnits) {
        this.activity = activity;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        this.elasticityInput = elasticityInput;
        this.inertiaInput = inertiaInput;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;

    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is ignored: both buttons are looked up on the activity, and their checked
        // state decides. If neither is checked, hints and units stay as they were.
        RadioButton rb1 = activity.findViewById(R.id.radioButtonMetric);
        RadioButton rb2 = activity.findViewById(R.id.radioButtonImperial);

        if (rb1.isChecked()) {
            loadInput.setHint(R.string.unitsMetricCarico);
            lengthInput.setHint(R.string.unitsMetricLunghezza);
            elasticityInput.setHint("Modulus of elasticity [Mpa]");
            inertiaInput.setHint("Moment of inertia [m\u2074]");
            // Each array needs at least one element, or this write throws.
            forceUnits[0] = " KN";
            momentUnits[0] = " KNm";
            lengthUnits[0] = " mm";
        }

        if (rb2.isChecked()) {
            loadInput.setHint(R.string.unitsImperialCarico);
            lengthInput.setHint(R.string.unitsImperialLunghezza);
            elasticityInput.setHint("Modulus of elasticity [lb/ft²]");
            inertiaInput.setHint("Moment of inertia [ft⁴]");
            forceUnits[0] = " lb";
            momentUnits[0] = " lb x ft";
            lengthUnits[0] = " ft x 1000";
        }
    }
}
