/*
 * Keeps the stress field of the VerificaAcciaio screen in step with the steel grade radio group.
 * ResistanceCheckListener reads that field when it computes the resisting moment.
 */
package dorriren.it.structuralbeamlite;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class SteelGradeListener implements RadioGroup.OnCheckedChangeListener {

    private final VerificaAcciaio environment;

    SteelGradeListener(VerificaAcciaio environment) {
        this.environment = environment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Filter on radio clicked and choose the correct steel stress
        RadioButton s235 = environment.findViewById(R.id.radioButtonS235);
        RadioButton s275 = environment.findViewById(R.id.radioButtonS275);
        RadioButton s335 = environment.findViewById(R.id.radioButtonS335);
        RadioButton s440 = environment.findViewById(R.id.radioButtonS440);

        if (s235.isChecked())
            environment.stress = 235.0;
        if (s275.isChecked())
            environment.stress = 275.0;
        if (s335.isChecked())
            environment.stress = 355.0;
        if (s440.isChecked())
            environment.stress = 440.0;
    }
}
