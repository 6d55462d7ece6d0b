/*
 * Reacts to the metric/imperial radio choice by rewriting the hints of four input fields and
 * storing the matching force, moment and length suffixes. The three one-element arrays are held by
 * reference, so writing element 0 changes the values seen by whoever passed them in.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TrvDoppioIncastro activity;
    final EditText loadInput;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    /**
     * Each holder array needs at least one element; only index 0 is written.
     */
    final String[] forceUnitsHolder;
    final String[] momentUnitsHolder;
    final String[] lengthUnitsHolder;

    UnitsRadioListener(TrvDoppioIncastro activity, EditText loadInput, EditText lengthInput, EditText modulusInput, EditText inertiaInput, String[] forceUnitsHolder, String[] momentUnitsHolder, String[] lengthUnitsHolder) {
        this.activity = activity;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.forceUnitsHolder = forceUnitsHolder;
        this.momentUnitsHolder = momentUnitsHolder;
        this.lengthUnitsHolder = lengthUnitsHolder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both buttons are looked up on every change, and checkedId is not used, so the choice is
        // read from the views' own checked state.
        RadioButton metricButton = (RadioButton) this.activity.findViewById(R.id.radioButtonMetric);
        RadioButton imperialButton = (RadioButton) this.activity.findViewById(R.id.radioButtonImperial);
        // If neither button is checked, no block runs and the hints and suffixes stay as they
        // were.
        if (metricButton.isChecked()) {
            this.loadInput.setHint(R.string.unitsMetricCarico);
            this.lengthInput.setHint(R.string.unitsMetricLunghezza);
            this.modulusInput.setHint("Modulus of elasticity [Mpa]");
            this.inertiaInput.setHint("Moment of inertia [m\u2074]");
            this.forceUnitsHolder[0] = " KN";
            this.momentUnitsHolder[0] = " KNm";
            this.lengthUnitsHolder[0] = " mm";
        }

        // This test runs after the metric block, so its values would win if both buttons reported
        // checked.
        if (imperialButton.isChecked()) {
            this.loadInput.setHint(R.string.unitsImperialCarico);
            this.lengthInput.setHint(R.string.unitsImperialLunghezza);
            this.modulusInput.setHint("Modulus of elasticity [lb/ft\u00B2]");
            this.inertiaInput.setHint("Moment of inertia [ft\u2074]");
            this.forceUnitsHolder[0] = " lb";
            this.momentUnitsHolder[0] = " lb x ft";
            this.lengthUnitsHolder[0] = " ft x 1000";
        }

    }
}
