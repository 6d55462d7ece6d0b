/*
 * Sets the activity's shared coefficient on each radio change: 0.658 when radioButton1 is checked
 * and 0.6 otherwise. The beam calculation then multiplies this value into the section height.
 */
package dorriren.it.structuralbeamlite;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class BeamCoefficientListener implements RadioGroup.OnCheckedChangeListener {

    private final ProgettoTrave beam;

    BeamCoefficientListener(ProgettoTrave beam) {
        this.beam = beam;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton1 = beam.findViewById(R.id.radioButton1);
        if (radioButton1.isChecked()) {
            beam.coefficient = 0.658;
        } else {
            beam.coefficient = 0.6;
        }
    }
}
