/*
 * Computes a support reaction and an end moment from an entered load Pa and length L, combined
 * with the fixed value 20. The listener hides the keyboard and checks that both fields are present
 * and numeric. It then requires Pa to be below 20 and writes a Reactions/Shear/Moment block into
 * the result view. Each failed check shows a toast and leaves the previous result untouched.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class TwoPointLoadClickListener implements View.OnClickListener {
    final S17 activity;
    final EditText loadInput;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    TwoPointLoadClickListener(S17 activity, EditText loadInput, EditText lengthInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only empty fields are caught as empty. Non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (this.loadInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Load P2", Toast.LENGTH_SHORT).show();
        } else {
            if (this.lengthInput.getText().toString().matches("")) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L", Toast.LENGTH_SHORT).show();
            } else {
                double pa, l;
                try {
                    // The load field feeds pa and the length field feeds l; if either fails to
                    // parse, nothing is computed.
                    pa = Double.parseDouble(this.loadInput.getText().toString());
                    l = Double.parseDouble(this.lengthInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any load of 20 or more, including exactly 20, is refused with a toast and no
                // result update; zero and negative loads pass this test.
                if (pa >= 20) {
                    Toast.makeText(this.activity.getApplicationContext(), "Pa must be > Pb", Toast.LENGTH_SHORT).show();
                } else {
                    // The reaction is the mean of Pa and 20, times L; with Pa = 10 and L = 3, ra =
                    // 15 * 3 = 45.
                    double ra = (pa + (20)) / (2) * l;
                    // The moment is L squared over 6, times (2 * Pa + 20); the same inputs give 9
                    // / 6 * 40 = 60.
                    double ma = ((l * l) / (6)) * (2 * pa + (20));

                    String ra2 = formatter.format(ra); // appoggio a sx
                    String ma2  = formatter.format(ma);
                    String shearaB = formatter.format(ra); // forza di taglio sezione alfa a sx
                    String shear = "";
                    // This shear line ends with an extra newline, so the Moment heading sits one
                    // line lower than in the similar listeners.
                    shear += "Sa = " + shearaB + " KN" + "\n\n"; //Forza di Taglio a sx
                    // The value is negated for the Moment section: the example shows Ma = 60 KNm
                    // under Reactions and -60 KNm under Moment.
                    String mcB = formatter.format(-(ma)); // momento in A

                    String shearMomentHolder = "";
                    shearMomentHolder += "\n";
                    shearMomentHolder += "Reactions: " + "\n";
                    shearMomentHolder += "Va = " + ra2 + " KN" + "\n";
                    shearMomentHolder += "Ma = " + ma2 + " KNm" + "\n";

                    shearMomentHolder += "\n\n";
                    shearMomentHolder += "Shear: " + "\n";
                    shearMomentHolder += shear;
                    shearMomentHolder += "\n";
                    shearMomentHolder += "Moment: " + "\n";
                    shearMomentHolder += "Ma = " + mcB + " KNm" + "\n";

                    this.resultView.setText(shearMomentHolder);
                }
            }
        }

    }
}
