/*
 * Handles the calculate button for a cantilever with a single fixed load of 20. It reads two
 * length fields, checks them, and writes the reactions, shear and moment as one block of text into
 * the result view. Only L1 enters the numbers; L2 must only be present and parse. The activity
 * supplies the input service and the application context used by each toast.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class CantileverTipLoadClickListener implements View.OnClickListener {
    final S16 activity;
    final EditText lengthOneInput;
    final EditText lengthTwoInput;
    /**
     * All numbers shown pass through this formatter, so rounding and decimal places follow
     * whatever pattern the activity supplied.
     */
    final DecimalFormat formatter;
    final TextView resultView;

    CantileverTipLoadClickListener(S16 activity, EditText lengthOneInput, EditText lengthTwoInput, DecimalFormat formatter, TextView resultView) {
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
        // Only empty text is caught here. Other non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (this.lengthOneInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L1", Toast.LENGTH_SHORT).show();
        } else {
            // L2 is checked only once L1 is non-empty, so at most one toast appears per click and
            // the result view keeps its previous text.
            if (this.lengthTwoInput.getText().toString().matches("")) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L2", Toast.LENGTH_SHORT).show();
            } else {
                double l1;
                try {
                    // Double.parseDouble trims surrounding whitespace and also accepts forms such
                    // as "1e3", "NaN" or "Infinity", so those pass the checks.
                    l1 = Double.parseDouble(this.lengthOneInput.getText().toString());
                    // L2 is parsed to validate the input, its value is not used
                    Double.parseDouble(this.lengthTwoInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                double load = 20;
                // The moment is the load times L1: with L1 = 3, ma = 3 * 20 = 60, printed as Ma =
                // 60 KNm under Reactions.
                double ma = l1 * load;

                String maString = formatter.format(ma);
                // The reaction and both shears are the literal 20.0 and do not depend on the
                // lengths. They match load above only because both are written as 20.
                String Ra = formatter.format(20.0); // forza di taglio Reazione
                String sa2 = formatter.format(20.0); // forza di taglio
                String sc2 = formatter.format(20.0); // forza di taglio sezione C
                // This has the same magnitude as ma with the opposite sign.
                String maMoment = formatter.format(-20.0 * l1); // momento

                // The text has three sections, Reactions, Shear and Moment, separated by blank
                // lines; with L1 = 3 the Moment section reads Ma = -60 KNm.
                String shearMomentHolder = "";
                shearMomentHolder += "\n";
                shearMomentHolder += "Reactions: " + "\n";
                shearMomentHolder += "Va = " + Ra + " KN" + "\n";
                shearMomentHolder += "Ma = " + maString + " KNm" + "\n";

                shearMomentHolder += "\n\n";
                shearMomentHolder += "Shear: " + "\n";
                shearMomentHolder += "Sa = " + sa2 + " KN" + "\n";
                shearMomentHolder += "Sc = " + sc2 + " KN" + "\n\n";
                shearMomentHolder += "\n";
                shearMomentHolder += "Moment: " + " KNm" + "\n";
                shearMomentHolder += "Ma = " + maMoment + " KNm" + "\n";

                // setText replaces the whole previous result at once.
                this.resultView.setText(shearMomentHolder);
            }
        }

    }
}
