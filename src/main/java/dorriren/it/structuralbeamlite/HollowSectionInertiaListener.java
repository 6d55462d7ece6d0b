/*
 * Computes the second moment of area, section modulus and area of a hollow section whose outer
 * width is fixed at 20, from the height H, inner height h and width b typed by the user. On click
 * it hides the keyboard, requires all three fields to be non-empty and numeric, and writes the
 * three formatted results into their text views.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class HollowSectionInertiaListener implements View.OnClickListener {
    /**
     * Used only as the Context for the keyboard service and the toasts.
     */
    final SezioneC section;
    final EditText heightInput;
    final EditText innerHeightInput;
    final EditText baseInput;
    final DecimalFormat formatter;
    final TextView inertiaView;
    final TextView modulusView;
    final TextView areaView;

    HollowSectionInertiaListener(SezioneC section, EditText heightInput, EditText innerHeightInput,
                                 EditText baseInput, DecimalFormat formatter, TextView inertiaView,
                                 TextView modulusView, TextView areaView) {
        this.section = section;
        this.heightInput = heightInput;
        this.innerHeightInput = innerHeightInput;
        this.baseInput = baseInput;
        this.formatter = formatter;
        this.inertiaView = inertiaView;
        this.modulusView = modulusView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) section.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The fields are checked in the order H, h, b; the first empty one shows its toast and
        // stops the click before any result is changed.
        if (heightInput.getText().toString().matches("")) {
            Toast.makeText(section.getApplicationContext(), "Please insert the Height(H)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (innerHeightInput.getText().toString().matches("")) {
            Toast.makeText(section.getApplicationContext(), "Please insert the Height(h)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (baseInput.getText().toString().matches("")) {
            Toast.makeText(section.getApplicationContext(), "Please insert the Base(b)", Toast.LENGTH_SHORT).show();
            return;
        }

        double height, base, innerHeight;
        // Parsing happens in a different order than the empty checks, but one catch covers all
        // three, so any bad field leaves the previous results untouched.
        try {
            height = Double.parseDouble(heightInput.getText().toString());
            base = Double.parseDouble(baseInput.getText().toString());
            innerHeight = Double.parseDouble(innerHeightInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(section.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example with H 10, b 10, h 8: (20*1000 − 10*512) / 12 = 14880 / 12 = 1240.
        double inertia = (20 * Math.pow(height, 3) - base * Math.pow(innerHeight, 3)) / 12;
        // Same numerator divided by 6H; with the values above, 14880 / 60 = 248. H of zero makes
        // this a double division by zero, giving Infinity or NaN rather than an exception.
        double sectionModulus = (20 * Math.pow(height, 3) - base * Math.pow(innerHeight, 3)) / (6 * height);
        String inertiaText = formatter.format(inertia);
        String modulusText = formatter.format(sectionModulus);
        // Outer 20 × H minus inner b × h; with the values above, 200 − 80 = 120.
        String areaText = formatter.format((height * 20) - (base * innerHeight));

        inertiaView.setText(inertiaText);
        modulusView.setText(modulusText);
        areaView.setText(areaText);
    }
}
