/*
 * Handles the calculate button for a cantilever with a uniform load over length L1. It checks both
 * length fields, derives the support reaction and the fixed-end moment from L1 alone, and writes a
 * Reactions/Shear/Moment text block into the result view. L2 must be present and numeric but does
 * not enter the results.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class CantileverUniformLoadClickListener implements View.OnClickListener {
    final S18 activity;
    final EditText lengthOneInput;
    final EditText lengthTwoInput;
    final DecimalFormat formatter;
    final TextView resultView;

    CantileverUniformLoadClickListener(S18 activity, EditText lengthOneInput, EditText lengthTwoInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthOneInput = lengthOneInput;
        this.lengthTwoInput = lengthTwoInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the soft keyboard.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only empty text is rejected. Non-numeric text shows "Please insert a valid number"
        // and leaves the results as they were.
        if (this.lengthOneInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L1", Toast.LENGTH_SHORT).show();
        } else {
            if (this.lengthTwoInput.getText().toString().matches("")) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L2", Toast.LENGTH_SHORT).show();
            } else {
                double l1;
                try {
                    l1 = Double.parseDouble(this.lengthOneInput.getText().toString());
                    // L2 is parsed to validate the input, its value is not used
                    Double.parseDouble(this.lengthTwoInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The reaction is the fixed factor 20 times L1; with L1 = 3, ra = 60.
                double ra = (20) * l1;
                // The moment is the reaction times half of L1, which equals 10 * L1 * L1; with L1
                // = 3, ma = 3 * 60 / 2 = 90.
                double ma = l1 * ra/2;

                String ra2 = formatter.format(ra); // appoggio a sx
                String ma2  = formatter.format(ma);

                // The shear at A is the reaction itself, so Sa and Va always print the same value.
                String shearaB = formatter.format(ra); // forza di taglio sezione alfa a sx
                // The shear lines are collected separately and spliced in under the Shear heading
                // below.
                String shear = "";
                shear += "Sa = " + shearaB + " KN" + "\n"; //Forza di Taglio a sx
                // The Moment section shows the fixed-end moment with its sign flipped, so L1 = 3
                // prints Ma = -90 KNm there while Reactions shows 90.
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

                // The whole block replaces any earlier result; on rejected input this line is
                // never reached.
                this.resultView.setText(shearMomentHolder);
            }
        }

    }
}
