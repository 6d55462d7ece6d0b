/*
 * Switches the beam input form between metric and imperial units whenever the radio group changes.
 * onCheckedChanged looks up both unit buttons by id, then rewrites the hints of the four input
 * fields and the first slot of three label arrays to match whichever button is checked. Because
 * the arrays are passed in, any code holding the same arrays sees the new labels at index 0.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final TraveIncConc activity;
    private final EditText forceInput;
    private final EditText lengthInput;
    private final EditText elasticityInput;
    private final EditText inertiaInput;
    /**
     * Only index 0 of each array is written, and each label written there begins with a space.
     */
    private final String[] forceUnits;
    private final String[] momentUnits;
    private final String[] lengthUnits;

    UnitChangeListener(TraveIncConc activity,
                       EditText forceInput,
                       EditText lengthInput,
                       EditText elasticityInput,
                       EditText inertiaInput,
                       String[] forceUnits,
                       String[] momentUnits,
                       String[] lengthUnits) {
        this.activity = activity;
        this.forceInput = forceInput;
        this.lengthInput = lengthInput;
        this.elasticityInput = elasticityInput;
        this.inertiaInput = inertiaInput;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton metricButton = activity.findViewById(R.id.radioButtonMetric);
        RadioButton imperialButton = activity.findViewById(R.id.radioButtonImperial);
        // These are two separate ifs, not if/else: when neither button is checked, the hints and
        // labels keep their previous values, and because the imperial block runs last it would win
        // if both were checked.
        if (metricButton.isChecked()) {
            forceInput.setHint("KN");
            lengthInput.setHint(R.string.unitsMetricLunghezza);
            elasticityInput.setHint("Modulus of elasticity [Mpa]");
            inertiaInput.setHint("Moment of inertia [m\u2074]");
            forceUnits[0] = " KN";
            momentUnits[0] = " KNm";
            lengthUnits[0] = " mm";
        }
        if (imperialButton.isChecked()) {
            forceInput.setHint("lb");
            lengthInput.setHint(R.string.unitsImperialLunghezza);
            elasticityInput.setHint("Modulus of elasticity [lb/ft\u00b2]");
            inertiaInput.setHint("Moment of inertia [ft\u2074]");
            forceUnits[0] = " lb";
            momentUnits[0] = " lb x ft";
            lengthUnits[0] = " ft x 1000";
        }
    }
}
