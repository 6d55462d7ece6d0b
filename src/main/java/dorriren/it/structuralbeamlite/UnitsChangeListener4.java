/*
 * Updates the input hints and unit suffixes of the TraveIncAppDistr screen whenever the
 * metric/imperial radio group changes. It reads the state of both radio buttons directly. For
 * whichever one is checked, it sets hints on the four EditTexts and writes new suffix strings into
 * element 0 of three shared arrays.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsChangeListener4 implements RadioGroup.OnCheckedChangeListener {
    final TraveIncAppDistr activity;
    final EditText loadInput;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    /**
     * The unit arrays act as mutable one-slot holders. Only element 0 is overwritten, so whoever
     * passed them in sees the new suffix through its own reference without any callback.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;

    UnitsChangeListener4(TraveIncAppDistr activity,
                         EditText loadInput,
                         EditText lengthInput,
                         EditText modulusInput,
                         EditText inertiaInput,
                         String[] forceUnits,
                         String[] momentUnits,
                         String[] lengthUnits) {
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
        // The buttons are looked up on every change and checkedId is not used. The two checks are
        // independent, so if neither button is checked, no hint or suffix changes.
        RadioButton radioButtonMetric = activity.findViewById(R.id.radioButtonMetric);
        RadioButton radioButtonImperial = activity.findViewById(R.id.radioButtonImperial);

        if (radioButtonMetric.isChecked()) {
            loadInput.setHint(R.string.unitsMetricCarico);
            lengthInput.setHint(R.string.unitsMetricLunghezza);
            modulusInput.setHint("Modulus of elasticity [Mpa]");
            inertiaInput.setHint("Moment of inertia [m\u2074]");
            // Each suffix starts with a space so it can be appended directly after a formatted
            // number.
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
