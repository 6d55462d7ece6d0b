/*
 * Reacts to a change in the metric/imperial radio group by updating the hint text of four input
 * fields and the unit suffixes. The suffixes are written into element 0 of three caller-supplied
 * arrays. Because the arrays are kept by reference, any other code that reads element 0 of the
 * same arrays sees the new suffix on its next use.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitsCheckedListener  implements RadioGroup.OnCheckedChangeListener {

	final travIncAppTri activity;
	final EditText loadInput;
	final EditText lengthInput;
	final EditText modulusInput;
	final EditText inertiaInput;
	final String[] forceUnits;
	final String[] momentUnits;
	final String[] lengthUnits;

	UnitsCheckedListener(travIncAppTri activity,
						 EditText loadInput,
						 EditText lengthInput,
						 EditText modulusInput,
						 EditText inertiaInput,
						 String[] forceUnits,
						 String[] momentUnits,
						 String[] lengthUnits){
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
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// Both buttons are looked up on every change; the radioGroup and i arguments are not read.
		RadioButton radioButtonMetric = activity.findViewById(R.id.radioButtonMetric);
		RadioButton radioButtonImperial = activity.findViewById(R.id.radioButtonImperial);

		// The two checks are independent; if neither button is checked, the hints and unit arrays
		// keep their current values.
		if(radioButtonMetric.isChecked()) {

			loadInput.setHint(R.string.unitsMetricCarico);
			lengthInput.setHint(R.string.unitsMetricLunghezza);
			modulusInput.setHint("Modulus of elasticity [Mpa]");
			inertiaInput.setHint("Moment of inertia [m\u2074]");

			// Replaces element 0 in place rather than the array, so holders of the same array see
			// the new text.
			forceUnits[0] = " KN";
			momentUnits[0] = " KNm";
			lengthUnits[0] = " mm";
		}
		if(radioButtonImperial.isChecked()) {

			loadInput.setHint(R.string.unitsImperialCarico);
			lengthInput.setHint(R.string.unitsImperialLunghezza);
			modulusInput.setHint("Modulus of elasticity [lb/ft\u00b2]");
			inertiaInput.setHint("Moment of inertia [ft\u2074]");

			forceUnits[0] = " lb";
			momentUnits[0] = " lb x ft";
			// The imperial length suffix differs from the unit shown in the inertia hint above.
			lengthUnits[0] = " ft x 1000";
		}

	}
}
