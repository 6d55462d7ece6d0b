/*
 * Handles a click by reading an outer height H, an inner height h and a base b, then computing
 * inertia, section modulus and area for a section whose outer width is fixed at 20 with a b × h
 * rectangle removed. The three fields are checked for emptiness in the order H, h, b, and the
 * first empty one gets its own toast. A parse failure in any field shows one shared toast and
 * leaves the results unchanged. On success each formatted value goes to its own TextView.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class HollowSectionClickListener implements View.OnClickListener {
    final DoppioT activity;
    final EditText heightHInput;
    final EditText heightHhInput;
    final EditText baseInput;
    final DecimalFormat decimalFormat;
    final TextView inertiaText;
    final TextView sectionModulusText;
    final TextView areaText;

    HollowSectionClickListener(DoppioT activity,
                                    EditText heightHInput,
                                    EditText heightHhInput,
                                    EditText baseInput,
                                    DecimalFormat decimalFormat,
                                    TextView inertiaText,
                                    TextView sectionModulusText,
                                    TextView areaText) {
        this.activity = activity;
        this.heightHInput = heightHInput;
        this.heightHhInput = heightHhInput;
        this.baseInput = baseInput;
        this.decimalFormat = decimalFormat;
        this.inertiaText = inertiaText;
        this.sectionModulusText = sectionModulusText;
        this.areaText = areaText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (this.heightHInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert the Height(H)", Toast.LENGTH_SHORT).show();
        } else if (this.heightHhInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert the Height(h)", Toast.LENGTH_SHORT).show();
        } else if (this.baseInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert the Base(b)", Toast.LENGTH_SHORT).show();
        } else {

            // The fields are parsed in the order H, b, h, which differs from the emptiness checks.
            // Any single failure aborts all three.
            double h, b, hh;
            try {
                h = Double.parseDouble(this.heightHInput.getText().toString());
                b = Double.parseDouble(this.baseInput.getText().toString());
                hh = Double.parseDouble(this.heightHhInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Computes (20·H³ − b·h³)/12. For H = 10, h = 8, b = 15: 20000 − 7680 = 12320, so the
            // inertia is about 1026.67.
            double inertiaM = ((Math.pow(h, 3)) * 20 - (Math.pow(hh, 3))* b) / 12;
            // The inertia numerator divided by 6·H, which equals inertia divided by H/2. The
            // example gives 12320/60 ≈ 205.33. H = 0 divides by zero in double arithmetic, giving
            // infinity or NaN rather than an exception.
            double sectionModulusC = ((Math.pow(h, 3)) * 20 - (Math.pow(hh, 3))*b) / (6 * h);
            // Outer area minus the removed rectangle. The example gives 200 − 120 = 80.
            double areaM = h * 20 - b * hh;

            String inertiaT = this.decimalFormat.format(inertiaM);
            String sectionModulusT = this.decimalFormat.format(sectionModulusC);
            String areaT = this.decimalFormat.format(areaM);

            // The views are written only after all three parses succeed.
            this.inertiaText.setText(inertiaT);
            this.sectionModulusText.setText(sectionModulusT);
            this.areaText.setText(areaT);
        }
    }
}
