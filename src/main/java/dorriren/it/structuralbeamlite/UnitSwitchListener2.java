/*
 * Swaps the input hints and the unit suffixes between metric and imperial whenever the radio
 * selection changes, writing the suffixes into element 0 of the arrays it was given.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitSwitchListener2 implements RadioGroup.OnCheckedChangeListener {

    private final TraveAppTri activity;
    private final EditText PEditText;
    private final EditText LEditText;
    private final EditText eEditText;
    private final EditText jEditText;
    private final String[] forceUnits;
    private final String[] momentUnits;
    private final String[] distanceUnits;

    UnitSwitchListener2(TraveAppTri activity, EditText PEditText, EditText LEditText, EditText eEditText, EditText jEditText, String[] forceUnits, String[] momentUnits, String[] distanceUnits) {
        this.activity = activity;
        this.PEditText = PEditText;
        this.LEditText = LEditText;
        this.eEditText = eEditText;
        this.jEditText = jEditText;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.distanceUnits = distanceUnits;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The state is read from the two buttons found through the activity rather than from
        // checkedId or group. The two checks are independent, so if neither button is checked
        // nothing changes.
        RadioButton buttonMetric = activity.findViewById(R.id.radioButtonMetric);
        RadioButton buttonImpe = activity.findViewById(R.id.radioButtonImperial);

        if(buttonMetric.isChecked()){

            // Hints for P and L come from string resources, while those for E and J are literal
            // strings.
            PEditText.setHint(R.string.unitsMetricCarico);
            LEditText.setHint(R.string.unitsMetricLunghezza);
            eEditText.setHint("Modulus of elasticity [Mpa]");
            jEditText.setHint("Moment of inertia [m\u2074]");
            // Element 0 is overwritten in place. The arrays are held by reference, so any other
            // holder of the same arrays reads the new suffix the next time it builds text.
            forceUnits[0] = " KN";
            momentUnits[0] = " KNm";
            distanceUnits[0] = " mm";
        }

        if(buttonImpe.isChecked()){

            PEditText.setHint(R.string.unitsImperialCarico);
            LEditText.setHint(R.string.unitsImperialLunghezza);
            eEditText.setHint("Modulus of elasticity [lb/ft"+'\u00B2'+"]");
            jEditText.setHint("Moment of inertia [ft"+'\u2074'+"]");
            forceUnits[0] = " lb";
            momentUnits[0] = " lb x ft";
            distanceUnits[0] = " ft x 1000";
        }
    }
}
