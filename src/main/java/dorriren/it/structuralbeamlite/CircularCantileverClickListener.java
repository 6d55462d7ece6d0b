/*
 * Handles a click by computing the inertia, section modulus and area of an annulus with outer
 * radius fixed at 20 and inner radius r taken from one input field. It first hides the keyboard,
 * then validates and parses the field, and writes each formatted result into its own TextView. An
 * empty field or an unparsable number shows a toast and returns early, so the three TextViews keep
 * whatever they showed before. The activity is used only as a Context, for the input-method
 * service and for toasts.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class CircularCantileverClickListener implements View.OnClickListener {
    final CircolareCava activity;
    final EditText radiusInput;
    /**
     * Formatter supplied by the caller and used for all three results, so the caller's pattern
     * decides rounding and decimals.
     */
    final DecimalFormat decimalFormat;
    final TextView inertiaText;
    final TextView sectionModulusText;
    final TextView areaText;

    CircularCantileverClickListener(CircolareCava activity,
                                  EditText radiusInput,
                                  DecimalFormat decimalFormat,
                                  TextView inertiaText,
                                  TextView sectionModulusText,
                                  TextView areaText) {
        this.activity = activity;
        this.radiusInput = radiusInput;
        this.decimalFormat = decimalFormat;
        this.inertiaText = inertiaText;
        this.sectionModulusText = sectionModulusText;
        this.areaText = areaText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs before validation, so the keyboard closes on the error paths as well as on success.
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // True only for an empty field. Whitespace-only text goes on to parseDouble, which throws
        // and shows the "valid number" toast instead.
        if (radiusInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Radius(r)", Toast.LENGTH_SHORT).show();
        } else {
            double r2;
            try {
                // parseDouble also accepts forms such as "1e1", "NaN" or "Infinity". They pass
                // through to the formulas and the formatter unchanged.
                r2 = Double.parseDouble(radiusInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                // The early return skips every setText, so results from an earlier click stay
                // visible.
                return;
            }

            // Inertia and modulus share the factor (20⁴ − r⁴)·π. For r = 10 that is about
            // 471238.9, giving inertia ≈ 117809.72 and modulus ≈ 5890.49. The modulus divides by
            // 80, which is 4 times the outer radius 20. The area is (20² − r²)·π, 942.48 for r =
            // 10. r = 20 gives zero, and a larger r gives negative values; nothing checks this.
            double inertiaM = (((Math.pow(20, 4)) - (Math.pow(r2, 4))) * Math.PI) / 4;
            double sectionModulusC = (((Math.pow(20, 4)) - (Math.pow(r2, 4))) * Math.PI) / 80;
            double areaM = (((Math.pow(20, 2)) - (Math.pow(r2, 2))) * Math.PI);

            String inertiaT = this.decimalFormat.format(inertiaM);
            String sectionModulusT = this.decimalFormat.format(sectionModulusC);
            String areaT = this.decimalFormat.format(areaM);
            // Reached only after a successful parse. All three views are updated together from the
            // same r.
            this.inertiaText.setText(inertiaT);
            this.sectionModulusText.setText(sectionModulusT);
            this.areaText.setText(areaT);
        }
    }
}
