/*
 * Handles the calculate button of the IncastrataDueCampateCaricoUna screen. It hides the keyboard
 * and reads a length l from the text field. It then derives shear and moment values from l with
 * fixed coefficients, formats each with the shared DecimalFormat, and writes two multi-line texts
 * into the shear and moment TextViews. Invalid input returns early with a toast and leaves both
 * views unchanged. All state lives in the five final references passed to the constructor.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class BeamResultClickListener implements View.OnClickListener {
    final IncastrataDueCampateCaricoUna activity;
    final EditText lengthInput;
    final DecimalFormat decimalFormat;
    final TextView shearResultView;
    final TextView momentResultView;

    BeamResultClickListener(IncastrataDueCampateCaricoUna activity, EditText lengthInput, DecimalFormat decimalFormat, TextView shearResultView, TextView momentResultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.decimalFormat = decimalFormat;
        this.shearResultView = shearResultView;
        this.momentResultView = momentResultView;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard on each click.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only empty text is screened here; any other text that does not parse as a double
        // shows "Please insert a valid number" and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length", Toast.LENGTH_SHORT).show();
            return;
        }

        double l;
        try {
            l = Double.parseDouble(lengthInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // q grows linearly with l, and qLSquared is q times l. So the shear values below scale
        // with l and the moments scale with l squared; for l = 2, q = 40 and qLSquared = 80.
        double q = 20 * l;
        double qLSquared = q * l;
        double Va = 11.25 * l;
        double Vc = l * 1.25;
        // With l = 2 this gives Ma ≈ -8.333, Mc ≈ 1.667, Mb ≈ -3.333 and MmaxAB ≈ 4.324.
        double Ma = -0.10416666666666667 * qLSquared;
        double Mc = 0.020833333333333332 * qLSquared;
        // Sa repeats Va, and sBr and sc repeat Vc; sBl is Va minus q, so for l = 2 it is 22.5 - 40
        // = -17.5.
        double Sa = Va;
        double sBl = Va - q;
        double sBr = Vc;
        double sc = Vc;
        double Mb = -0.041666666666666664 * qLSquared;
        double VB = q / 2;
        double MmaxAB = qLSquared * 0.05405405405405406;

        String VaString = decimalFormat.format(Va);
        String VbString = decimalFormat.format(VB);
        String VcString = decimalFormat.format(Vc);
        String SaString = decimalFormat.format(Sa);
        String ScString = decimalFormat.format(sc);
        String SBlString = decimalFormat.format(sBl);
        String SBrString = decimalFormat.format(sBr);
        String MaString = decimalFormat.format(Ma);
        String McString = decimalFormat.format(Mc);
        String MbString = decimalFormat.format(Mb);
        String MaxABString = decimalFormat.format(MmaxAB);

        // Every line ends with a newline, so each view ends with an empty line, and setText
        // replaces whatever the views showed before.
        String shearForcecalculation = "";
        shearForcecalculation = shearForcecalculation + "Va = " + VaString + "\n";
        shearForcecalculation = shearForcecalculation + "Vb = " + VbString + " KN" + "\n";
        shearForcecalculation = shearForcecalculation + "Vc = " + VcString + " KN" + "\n";
        shearForcecalculation = shearForcecalculation + "Sa = " + SaString + " KN" + "\n";
        shearForcecalculation = shearForcecalculation + "Sc = " + ScString + " KN" + "\n";
        shearForcecalculation = shearForcecalculation + "SBl = " + SBlString + " KN" + "\n";

        String momentForcecalculation = "";
        momentForcecalculation = momentForcecalculation + "SBr = " + SBrString + " KN" + "\n";
        momentForcecalculation = momentForcecalculation + "Ma = " + MaString + " KNm" + "\n";
        momentForcecalculation = momentForcecalculation + "Mb = " + MbString + " KNm" + "\n";
        momentForcecalculation = momentForcecalculation + "Mc = " + McString + " KNm" + "\n";
        momentForcecalculation = momentForcecalculation + "Mmax,AB = " + MaxABString + " KNm" + "\n";

        shearResultView.setText(shearForcecalculation);
        momentResultView.setText(momentForcecalculation);
    }
}
