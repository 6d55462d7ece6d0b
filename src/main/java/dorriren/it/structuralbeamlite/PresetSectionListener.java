/*
 * Shows fixed results for a 20 × 20 square section: on click it hides the keyboard and writes the
 * second moment of area, section modulus and area into three text views. No input is read, so
 * every click writes the same three values.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

class PresetSectionListener implements View.OnClickListener {
    final SezioneQuandrata section;
    final DecimalFormat formatter;
    final TextView inertiaView;
    final TextView modulusView;
    final TextView areaView;

    PresetSectionListener(SezioneQuandrata section, DecimalFormat formatter, TextView inertiaView,
                          TextView modulusView, TextView areaView) {
        this.section = section;
        this.formatter = formatter;
        this.inertiaView = inertiaView;
        this.modulusView = modulusView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) section.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Math.pow returns a double, so this is 20 * 8000.0 / 12 ≈ 13333.33 in floating point, not
        // integer division.
        double inertia = (20 * Math.pow(20, 3)) / 12;
        // 160000.0 / (6*20) = 160000.0 / 120 ≈ 1333.33; the int divisor is widened to double.
        double sectionModulus = (20 * Math.pow(20, 3)) / (6 * 20);
        String inertiaText = formatter.format(inertia);
        String modulusText = formatter.format(sectionModulus);
        // 20.0 * 20 = 400.
        String areaText = formatter.format(20.0 * 20);
        inertiaView.setText(inertiaText);
        modulusView.setText(modulusText);
        areaView.setText(areaText);
    }
}
