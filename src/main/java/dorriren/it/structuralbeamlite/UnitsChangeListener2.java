/*
 * Reacts to the metric/imperial radio choice on a SupportedConMed screen by rewriting the hints of
 * four inputs and storing unit suffixes into one-element arrays. The arrays come from the caller
 * by reference, so writing index 0 lets whoever passed them in read the current suffix after each
 * change without a field on this listener.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsChangeListener2 implements RadioGroup.OnCheckedChangeListener {
    final SupportedConMed owner;
    final EditText loadInput;
    final EditText lengthInput;
    final EditText elasticityInput;
    final EditText inertiaInput;
    /**
     * Each array needs at least one element; only index 0 is written, holding a label with a
     * leading space.
     */
    final String[] loadUnits;
    final String[] momentUnits;
    final String[] lengthUnits;
    
    
    UnitsChangeListener2(SupportedConMed owner, EditText loadInput, EditText lengthInput, EditText elasticityInput, EditText inertiaInput, String[] loadUnits, String[] momentUnits, String[] lengthUnits) {
        this.owner = owner;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        this.elasticityInput = elasticityInput;
        this.inertiaInput = inertiaInput;
        this.loadUnits = loadUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked state is read from the two buttons themselves, not from checkedId; if
        // neither is checked, hints and suffixes stay unchanged.
        RadioButton pulsante1 = owner.findViewById(R.id.radioButtonMetric);
        RadioButton pulsante2 = owner.findViewById(R.id.radioButtonImperial);

        if (pulsante1.isChecked()) {
            loadInput.setHint(R.string.unitsMetricCarico);
            lengthInput.setHint(R.string.unitsMetricLunghezza);
            elasticityInput.setHint("Modulus of elasticity [Mpa]");
            inertiaInput.setHint("Moment of inertia [m\u2074]");
            loadUnits[0] = " KN";
            momentUnits[0] = " KNm";
            lengthUnits[0] = " mm";
        }

        if (pulsante2.isChecked()) {
            loadInput.setHint("lb");
            lengthInput.setHint(R.string.unitsImperialLunghezza);
            elasticityInput.setHint("Modulus of elasticity [lb/ft\u00B2]");
            inertiaInput.setHint("Moment of inertia [ft\u2074]");
            loadUnits[0] = " lb";
            momentUnits[0] = " lb x ft";
            lengthUnits[0] = " ft x 1000"; //Esempio 9,55 = 9,55 x 1000
        }
    }
}
