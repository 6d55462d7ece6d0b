package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Rectangle with width fixed at 20; only the height comes from the user.
 */
class RectangularSectionListener implements View.OnClickListener {
    final SezioneRettangolare section;
    final EditText heightInput;
    final DecimalFormat formatter;
    final TextView inertiaView;
    final TextView stressView;
    final TextView areaView;

    RectangularSectionListener(SezioneRettangolare section, EditText heightInput, DecimalFormat formatter,
                               TextView inertiaView, TextView stressView, TextView areaView) {
        this.section = section;
        this.heightInput = heightInput;
        this.formatter = formatter;
        this.inertiaView = inertiaView;
        this.stressView = stressView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) section.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        // Only an empty field is rejected here; any other text goes straight to parseDouble.
        if (heightInput.getText().toString().matches("")) {
            Toast.makeText(section.getApplicationContext(), "Please insert the Height", Toast.LENGTH_SHORT).show();
            return;
        }

        double height = Double.parseDouble(heightInput.getText().toString());
        // With height 30: inertia 27000 * 20 / 12 = 45000, modulus 900 * 20 / 6 = 3000, area 600.
        double inertia = height * height * height * 20 / 12;
        double sectionModulus = height * height * 20 / 6;
        String inertiaText = formatter.format(inertia);
        String modulusText = formatter.format(sectionModulus);
        String areaText = formatter.format(height * 20);

        inertiaView.setText(inertiaText);
        stressView.setText(modulusText);
        areaView.setText(areaText);
    }
}
