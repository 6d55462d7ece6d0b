package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Computes reactions, shear and moments from L1 and L2, and splits the output across two text
 * views.
 */
class SupportedBeamClickListener implements View.OnClickListener {
    final TraveSbalzoConc activity;
    final EditText lengthOneInput;
    final EditText lengthTwoInput;
    final DecimalFormat formatter;
    final TextView shearView;
    final TextView momentView;

    SupportedBeamClickListener(TraveSbalzoConc activity, EditText lengthOneInput, EditText lengthTwoInput, DecimalFormat formatter, TextView shearView, TextView momentView) {
        this.activity = activity;
        this.lengthOneInput = lengthOneInput;
        this.lengthTwoInput = lengthTwoInput;
        this.formatter = formatter;
        this.shearView = shearView;
        this.momentView = momentView;
    }

    @Override
    public void onClick(View view) {
        // The soft keyboard is hidden.
        InputMethodManager inputManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // matches("") is true only for empty text. Blanks or other non-numeric text show
        // "Please insert a valid number" and leave the results as they were.
        if (this.lengthOneInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length1", Toast.LENGTH_SHORT).show();
        } else if (this.lengthTwoInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length2", Toast.LENGTH_SHORT).show();
        } else {
            double l1, l2;
            try {
                l1 = Double.parseDouble(this.lengthOneInput.getText().toString());
                l2 = Double.parseDouble(this.lengthTwoInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Rejecting l1 <= l2 keeps l1 above zero for the division below whenever l2 is not
            // negative.
            if (l1 <= l2) {
                Toast.makeText(this.activity.getApplicationContext(), "L1 must be > L2", Toast.LENGTH_SHORT).show();
            } else {
                // Example: L1 = 4 and L2 = 2 give loadA = 2*20/4 = 10, loadB = 6*20/4 = 30 and Mb =
                // -40.
                double loadA = ((l2 * 20)/(l1));
                double loadB = ((l1 + l2) * 20)/(l1);

                String ma1 = formatter.format(0.0); // Momento
                String mc1 = formatter.format(0.0); // Momento
                String mb1 = formatter.format(-(20) * l2); // Momento
                String va1 = formatter.format(loadA); // Reazione

                String vb1 = formatter.format(loadB); // Reazione
                String sa1 = formatter.format(-((l2 * 20)/(l1))); // Forza di Taglio
                String sc1 = formatter.format(20.0); // Forza di Taglio
                String sb1l = formatter.format(-((l2 * 20)/(l1))); // Forza di Taglio a SX
                String sb1r = formatter.format(20.0); //Forza di Taglio a DX

                String resultHolder = "";
                resultHolder += "Va = " + va1 + " KN" + "\n";
                resultHolder += "Vb = " + vb1 + " KN" + "\n";
                resultHolder += "Sa = " + sa1 + " KN" + "\n";
                resultHolder += "Sc = " + sc1 + " KN" + "\n";
                resultHolder += "SBl = " + sb1l + " KN" + "\n";

                String momentHolder = "";
                // SBr is the first line of the moment view and carries no unit.
                momentHolder += "SBr = " + sb1r + "\n";
                momentHolder += "Ma = " + ma1 + " KNm" + "\n";
                momentHolder += "Mb = " + mb1 + " KNm" + "\n";
                momentHolder += "Mc = " + mc1 + " KNm" + "\n";

                this.shearView.setText(resultHolder);
                this.momentView.setText(momentHolder);
            }
        }

    }
}
