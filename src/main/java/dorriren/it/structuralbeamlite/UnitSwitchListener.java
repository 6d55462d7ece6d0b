/*
 * Switches the beam screen between metric and imperial units when the radio group changes. It
 * updates the hints of the four input fields and overwrites index 0 of the three label arrays it
 * shares with TraveApp and the report calculator. The new labels take effect at the next
 * calculation. Both radio buttons are looked up through the activity on each change, and their
 * checked state, not checkedId, decides the branch.
 */
package dorriren.it.structuralbeamlite;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UnitSwitchListener implements RadioGroup.OnCheckedChangeListener{
	final TraveApp activity;
	final EditText load;
	final EditText length;
	final EditText module;
	final EditText inertia;
	/**
	 * These are the same array objects the activity passed to the calculator; only index 0 is ever
	 * written.
	 */
	final String[] unit_load;
	final String[] unit_moment;
	final String[] unit_length;
	
	UnitSwitchListener(final TraveApp activity,
							final EditText load,
							final EditText length,
							final EditText module,
							final EditText inertia,
							final String[] unit_load,
							final String[] unit_moment, 
							final String[] unit_length){
		this.activity=activity;
		this.load=load;
		this.length=length;
		this.module=module;
		this.inertia=inertia;
		this.unit_load=unit_load;
		this.unit_moment=unit_moment;
		this.unit_length=unit_length;
		
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The buttons are fetched on every change and not cached. If neither is checked, the hints
		// and labels keep their previous values.
		RadioButton m=activity.findViewById(R.id.radioButtonMetric);
		RadioButton i=activity.findViewById(R.id.radioButtonImperial);

		if(m.isChecked()){
			load.setHint(R.string.unitsMetricCarico);
			length.setHint(R.string.unitsMetricLunghezza);
			// The modulus and inertia hints are literal strings here, while load and length use
			// string resources.
			module.setHint("Modulus of elasticity [Mpa]");
			inertia.setHint("Moment of inertia [m\u2074]");
			unit_load[0]=" KN";
			unit_moment[0]=" KNm";
			unit_length[0]=" mm";
			}
		if(i.isChecked()){
			load.setHint(R.string.unitsImperialCarico);
			length.setHint(R.string.unitsImperialLunghezza);
			module.setHint("Modulus of elasticity [lb/ft\u00b2]");
			inertia.setHint("Moment of inertia [ft\u2074]");
			// Imperial labels replace the metric ones, so a moment that showed " KNm" shows " lb x
			// ft" after the switch.
			unit_load[0]=" lb";
			unit_moment[0]=" lb x ft";
			unit_length[0]=" ft x 1000";
			}

	}

}
