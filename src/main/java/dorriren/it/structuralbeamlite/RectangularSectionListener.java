/*
 * Computes the second moment of area, section modulus and area of a rectangle whose width is fixed
 * at 20, from a height typed by the user. On click it hides the keyboard, validates the height,
 * and writes the three formatted results into their text views.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class RectangularSectionListener implements View.OnClickListener {
    /**
     * Used only as the Context for the keyboard service and the toasts.
     */
    final SezioneRettangolare section;
    final EditText heightInput;
    final DecimalFormat formatter;
    final TextView inertiaView;
    final TextView modulusView;
    final TextView areaView;

    RectangularSectionListener(SezioneRettangolare section, EditText heightInput, DecimalFormat formatter,
                               TextView inertiaView, TextView modulusView, TextView areaView) {
        this.section = section;
        this.heightInput = heightInput;
        this.formatter = formatter;
        this.inertiaView = inertiaView;
        this.modulusView = modulusView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) section.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Only an empty field is rejected here; any other non-numeric text shows
        // "Please insert a valid number" and leaves the results as they were.
        if (heightInput.getText().toString().matches("")) {
            Toast.makeText(section.getApplicationContext(), "Please insert the Height", Toast.LENGTH_SHORT).show();
            return;
        }

        double height;
        try {
            // Double.parseDouble trims surrounding whitespace and also accepts text such as "NaN"
            // or "Infinity", which would then flow into all three results.
            height = Double.parseDouble(heightInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(section.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Width 20 times height cubed over 12; with height 10, 1000 * 20 / 12 ≈ 1666.67. The
        // product starts from a double, so there is no integer overflow.
        double inertia = height * height * height * 20 / 12;
        // Width times height squared over 6; with height 10, 100 * 20 / 6 ≈ 333.33.
        double sectionModulus = height * height * 20 / 6;
        String inertiaText = formatter.format(inertia);
        String modulusText = formatter.format(sectionModulus);
        // Height times the fixed width of 20; with height 10 this gives 200.
        String areaText = formatter.format(height * 20);

        inertiaView.setText(inertiaText);
        modulusView.setText(modulusText);
        areaView.setText(areaText);
    }
}
