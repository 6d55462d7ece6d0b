/*
 * Reacts to a change in the unit radio group by looking up the metric and imperial buttons in the
 * activity and applying the units of whichever is checked. It sets the hints of four input fields
 * and writes unit suffixes into slot 0 of three one-element arrays owned by the caller. Any code
 * holding the same arrays reads the current suffixes from them. The group and checkedId arguments
 * are not used, and if neither button is checked nothing changes.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsChangeListener3 implements RadioGroup.OnCheckedChangeListener {
    final TraveInc activity;
    final EditText loadHintInput;
    final EditText lengthHintInput;
    final EditText elasticityInput;
    final EditText inertiaInput;
    /**
     * Only index 0 of each array is written, so each array passed in needs at least one element.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;

    UnitsChangeListener3(TraveInc activity,
                       EditText loadHintInput,
                       EditText lengthHintInput,
                       EditText elasticityInput,
                       EditText inertiaInput,
                       String[] forceUnits,
                       String[] momentUnits,
                       String[] lengthUnits) {
        this.activity = activity;
        this.loadHintInput = loadHintInput;
        this.lengthHintInput = lengthHintInput;
        this.elasticityInput = elasticityInput;
        this.inertiaInput = inertiaInput;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both buttons are looked up by id on every change, so both ids must exist in the
        // activity's current layout.
        RadioButton radioButtonMetric = activity.findViewById(R.id.radioButtonMetric);
        RadioButton radioButtonImperial = activity.findViewById(R.id.radioButtonImperial);
        // Two separate checks rather than if/else. Each one updates every hint and suffix for its
        // system on its own.
        if (radioButtonMetric.isChecked()) {

            this.loadHintInput.setHint(R.string.unitsMetricCarico);
            this.lengthHintInput.setHint(R.string.unitsMetricLunghezza);
            this.elasticityInput.setHint("Modulus of elasticity [Mpa]");
            this.inertiaInput.setHint("Moment of inertia [m\u2074]");
            // Each suffix starts with a space so it can be appended directly after a formatted
            // number.
            this.forceUnits[0] = " KN";
            this.momentUnits[0] = " KNm";
            this.lengthUnits[0] = " mm";

        }
        if (radioButtonImperial.isChecked()) {

            this.loadHintInput.setHint(R.string.unitsImperialCarico);
            this.lengthHintInput.setHint(R.string.unitsImperialLunghezza);
            this.elasticityInput.setHint("Modulus of elasticity [lb/ft\u00b2]");
            this.inertiaInput.setHint("Moment of inertia [ft\u2074]");
            // These overwrite the same slots as the metric branch, so the last checked system
            // wins.
            this.forceUnits[0] = " lb";
            this.momentUnits[0] = " lb x ft";
            this.lengthUnits[0] = " ft x 1000";


        }
    }
}
