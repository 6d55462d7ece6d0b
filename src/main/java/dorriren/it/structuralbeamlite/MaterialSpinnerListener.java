/*
 * Holds the weight screen's inputs, formatter and six result views, and rebinds the calculate
 * button whenever a spinner item is chosen. The new MaterialWeightClickListener keeps the chosen
 * position and reads every view through this object, so the button computes for whichever item was
 * selected last.
 */
package dorriren.it.structuralbeamlite;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

class MaterialSpinnerListener implements AdapterView.OnItemSelectedListener {
    final WeightCalculator calculator;
    final Button button;
    final EditText firstDimInput;
    final EditText secondDimInput;
    final DecimalFormat formatter;
    final TextView metricVolumeView;
    final TextView imperialVolumeView;
    final TextView kgView;
    final TextView quintalView;
    final TextView lbView;
    final TextView ozView;
    MaterialSpinnerListener(WeightCalculator calculator, Button button, EditText firstDimInput, EditText secondDimInput, DecimalFormat formatter, TextView metricVolumeView, TextView imperialVolumeView, TextView kgView, TextView quintalView, TextView lbView, TextView ozView) {
        this.calculator = calculator;
        this.button = button;
        this.firstDimInput = firstDimInput;
        this.secondDimInput = secondDimInput;
        this.formatter = formatter;
        this.metricVolumeView = metricVolumeView;
        this.imperialVolumeView = imperialVolumeView;
        this.kgView = kgView;
        this.quintalView = quintalView;
        this.lbView = lbView;
        this.ozView = ozView;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int materialIndex, long id) {
        // A null button is skipped, so no calculation gets wired. Each selection replaces the
        // button's previous click listener rather than adding another one.
        if (button != null) {
            button.setOnClickListener(new MaterialWeightClickListener(this, materialIndex));
        }
    }
    /**
     * Doing nothing here keeps the last selected position in effect.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
