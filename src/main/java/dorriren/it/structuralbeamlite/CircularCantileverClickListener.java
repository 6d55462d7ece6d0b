package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Section properties of a hollow circle with the outer radius fixed at 20. Only the inner radius
 * is entered.
 */
class CircularCantileverClickListener implements View.OnClickListener {
    final CircolareCava activity;
    final EditText radiusInput;
    final DecimalFormat decimalFormat;
    final TextView inertiaText;
    final TextView sectionModulusText;
    final TextView polarInertiaText;

    CircularCantileverClickListener(CircolareCava activity,
                                  EditText radiusInput,
                                  DecimalFormat decimalFormat,
                                  TextView inertiaText,
                                  TextView sectionModulusText,
                                  TextView polarInertiaText) {
        this.activity = activity;
        this.radiusInput = radiusInput;
        this.decimalFormat = decimalFormat;
        this.inertiaText = inertiaText;
        this.sectionModulusText = sectionModulusText;
        this.polarInertiaText = polarInertiaText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        if (radiusInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Radius(r)", Toast.LENGTH_SHORT).show();
        } else {
            double r2 = Double.parseDouble(radiusInput.getText().toString());

            // All three values share the factor (20⁴ − r⁴)·π. For r = 10 that is about 471238.9,
            // giving inertia ≈ 117809.72 and modulus ≈ 5890.49. The modulus divides by 80, which
            // is 4 times the outer radius 20. r = 20 gives zero, and a larger r gives negative
            // values; nothing checks this.
            double inertiaM = (((Math.pow(20, 4)) - (Math.pow(r2, 4))) * Math.PI) / 4;
            double sectionModulusC = (((Math.pow(20, 4)) - (Math.pow(r2, 4))) * Math.PI) / 80;
            double polarInertiaM = (((Math.pow(20, 4)) - (Math.pow(r2, 4))) * Math.PI);

            String inertiaT = this.decimalFormat.format(inertiaM);
            String sectionModulusT = this.decimalFormat.format(sectionModulusC);
            String polarInertiaT = this.decimalFormat.format(polarInertiaM);
            this.inertiaText.setText(inertiaT);
            this.sectionModulusText.setText(sectionModulusT);
            this.polarInertiaText.setText(polarInertiaT);
        }
    }
}
