/*
 * Handles the calculate button for a beam whose results depend on both lengths. After checking L1
 * and L2, it derives a reaction from L2 and a moment at A from both lengths. It then writes the
 * reactions, the shear and the moments at A and C into the result view. Unlike the two cantilever
 * listeners, it uses both parsed values.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class OverhangBeamClickListener2 implements View.OnClickListener {
    final S19 activity;
    final EditText lengthOneInput;
    final EditText lengthTwoInput;
    final DecimalFormat formatter;
    final TextView resultView;

    OverhangBeamClickListener2(S19 activity, EditText lengthOneInput, EditText lengthTwoInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthOneInput = lengthOneInput;
        this.lengthTwoInput = lengthTwoInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only empty text is rejected here. Non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (this.lengthOneInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L1", Toast.LENGTH_SHORT).show();
        } else if (this.lengthTwoInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length L2", Toast.LENGTH_SHORT).show();
        } else {
            double l1, l2;
            try {
                l1 = Double.parseDouble(this.lengthOneInput.getText().toString());
                l2 = Double.parseDouble(this.lengthTwoInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }

            // The reaction is 20 times L2; with L1 = 3 and L2 = 2, ra = 40.
            double ra = (20) * l2;
            // The moment at A is half the reaction times (2 * L1 + L2); the same inputs give ma =
            // 20 * 8 = 160.
            double ma = ra/2 * (l1 + l2 + l1);

            String raB = formatter.format(ra); // appoggio a sx
            String maString  = formatter.format(ma);
            String sa = formatter.format(ra); // forza di taglio sezione alfa a sx
            String shear = "";
            shear += "Sa = " + sa + " KN" + "\n"; //Forza di Taglio a sx

            String shearMomentHolder = "";
            shearMomentHolder += "\n";
            shearMomentHolder += "Reactions: " + "\n";
            shearMomentHolder += "Va = " + raB + " KN" + "\n";
            shearMomentHolder += "Ma = " + maString + " KNm" + "\n";

            shearMomentHolder += "\n\n";
            shearMomentHolder += "Shear: " + "\n";
            shearMomentHolder += shear;
            shearMomentHolder += "\n";
            shearMomentHolder += "Moment: " + "\n";
            // The sign is flipped for the Moment section, so the example prints Ma = -160 KNm here
            // and 160 under Reactions.
            shearMomentHolder += "Ma = " + formatter.format(-ma) + " KNm" + "\n";
            // Mc depends only on L2: for L2 = 2 it is -20 * 2 * 2 / 2 = -40.
            String mc = formatter.format(-20.0 * l2 * l2 / 2.0);
            shearMomentHolder += "Mc = " + mc + " KNm" + "\n";

            this.resultView.setText(shearMomentHolder);
        }

    }
}
