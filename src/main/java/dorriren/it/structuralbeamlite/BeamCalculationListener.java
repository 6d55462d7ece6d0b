package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Computes the section results from base B and the beam's current coefficient, then shows them in
 * three views.
 */
class BeamCalculationListener implements View.OnClickListener {

    private final ProgettoTrave beam;
    private final EditText baseInput;
    private final DecimalFormat decimalFormat;
    private final TextView sectionHeightView;
    private final TextView areaView;
    private final TextView neutralAxisView;

    BeamCalculationListener(ProgettoTrave beam,
                            EditText baseInput,
                            DecimalFormat decimalFormat,
                            TextView sectionHeightView,
                            TextView areaView,
                            TextView neutralAxisView) {
        this.beam = beam;
        this.baseInput = baseInput;
        this.decimalFormat = decimalFormat;
        this.sectionHeightView = sectionHeightView;
        this.areaView = areaView;
        this.neutralAxisView = neutralAxisView;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) beam.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        String baseValue = baseInput.getText().toString();

        // True only for empty text. Empty input shows a toast and leaves the earlier results on
        // screen. Whitespace-only or non-numeric text shows "Please insert a valid number" and
        // leaves the results as they were.
        if (baseValue.matches("")) {
            Toast.makeText(beam.getApplicationContext(), "Please insert the Section Base (B)", Toast.LENGTH_SHORT).show();
        } else {
            double baseSides;
            try {
                baseSides = Double.parseDouble(baseInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(beam.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
            // With base 20: 1e6*20/200 = 100000, root 316.23. With coefficient 0.6 that gives
            // 18.97 cm, area about 2.99 cm^2 and neutral axis 5.69 cm. A base of 0 yields
            // Infinity, and a negative base yields NaN after the square root.
            double modulusSection = Math.pow(10.0, 6.0) * 20 / (baseSides * 10);
            double modulusSectionRoot = Math.sqrt(modulusSection);
            // Depends on the coefficient last set by the radio choice, so results change with that
            // selection.
            double subtotalModulus = beam.coefficient * modulusSectionRoot;
            subtotalModulus = subtotalModulus / 10;
            double modulusArea = Math.pow(10.0, 6.0) * 20 / (0.9 * subtotalModulus * 391.3);
            modulusArea = modulusArea / 1000;
            String altezzaSezione = decimalFormat.format(subtotalModulus) + " cm";
            String area = decimalFormat.format(modulusArea) + " cm" + "^2";
            double neutralAxis = subtotalModulus * 0.3;
            String asseNeutro = decimalFormat.format(neutralAxis) + " cm";

            sectionHeightView.setText(altezzaSezione);
            areaView.setText(area);
            neutralAxisView.setText(asseNeutro);
        }
    }
}
