package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Fills the three views with values for a fixed 20 by 20 section; no input is read.
 */
class PresetSectionListener implements View.OnClickListener {
    final SezioneQuandrata section;
    final DecimalFormat formatter;
    final TextView firstView;
    final TextView secondView;
    final TextView thirdView;

    PresetSectionListener(SezioneQuandrata section, DecimalFormat formatter, TextView firstView,
                          TextView secondView, TextView thirdView) {
        this.section = section;
        this.formatter = formatter;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) section.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Math.pow returns double, so the division is not integer: 160000 / 12 = 13333.33, the
        // modulus is 160000 / 120 = 1333.33 and the area is 400.
        double moment = (20 * Math.pow(20, 3)) / 12;
        double sectionModulus = (20 * Math.pow(20, 3)) / (6 * 20);
        String momentText = formatter.format(moment);
        String sectionText = formatter.format(sectionModulus);
        String areaText = formatter.format(20.0 * 20);
        firstView.setText(momentText);
        secondView.setText(sectionText);
        thirdView.setText(areaText);
    }
}
