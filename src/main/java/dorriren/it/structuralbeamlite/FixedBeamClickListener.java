/*
 * Handles a click by reading one length l and computing results for a beam under a fixed load
 * intensity of 20 per unit length, so the total load is Q = 20·l. Reactions, shears and moments
 * come from fixed fractions of Q and Q·l. The values are formatted and joined into two multi-line
 * strings, one for each TextView. Validation follows the same pattern as the other calculators: an
 * empty field or an unparsable number shows a toast and returns without touching the results.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class FixedBeamClickListener implements View.OnClickListener {
    final IncastrataDueCampate activity;
    final EditText lengthInput;
    final DecimalFormat decimalFormat;
    final TextView shearText;
    final TextView momentText;

    FixedBeamClickListener(IncastrataDueCampate activity,
                         EditText lengthInput,
                         DecimalFormat decimalFormat,
                         TextView shearText,
                         TextView momentText) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.decimalFormat = decimalFormat;
        this.shearText = shearText;
        this.momentText = momentText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (this.lengthInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length", Toast.LENGTH_SHORT).show();
        } else {

            double l;
            try {
                l = Double.parseDouble(this.lengthInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }

            // Total load on the beam. For l = 6, Q = 120.
            double Q = 20 * l;

            // The end reactions are half the total load and the middle one is the full load. For l
            // = 6, va = vc = 60 and vb = 120.
            double va = Q / 2;
            double vb = Q;
            double vc = Q / 2;

            // Shears at the supports are ±Q/2. For l = 6: Sa = 60, Sc = −60, just left of B = −60
            // and just right of B = 60.
            double s0a = Q / 2;
            double sc = (-Q / 2);
            double sb1 = -va;
            double sb2 = Q / 2;


            // The coefficients are 1/12 and 1/24 of Q·l. For l = 6, Q·l = 720, so ma = −60 and
            // each span maximum = 30.
            double ma = -0.08333333333333333 * (Q * l);
            double mmaxab = (Q * l) * 0.041666666666666666666666;
            double mmaxbc = (Q * l) * 0.041666666666666666666666;


            // The same ma value is formatted three times, so Ma, Mb and Mc always display the same
            // number.
            String maT = this.decimalFormat.format(ma);
            String mbT = this.decimalFormat.format(ma);
            String mcT = this.decimalFormat.format(ma);

            String vaT = this.decimalFormat.format(va);
            String vbT = this.decimalFormat.format(vb);
            String vcT = this.decimalFormat.format(vc);
            String s0aT = this.decimalFormat.format(s0a);
            String s0cT = this.decimalFormat.format(sc);
            String sbT = this.decimalFormat.format(sb2);
            String sb1T = this.decimalFormat.format(sb1);

            String mmaxAbT = this.decimalFormat.format(mmaxab);
            String mmaxbcT = this.decimalFormat.format(mmaxbc);


            // The Va line carries no unit suffix, while the other shear lines end in " KN".
            String shearS = "Va = " + vaT + "\n";
            shearS += "Vb = " + vbT + " KN\n";
            shearS += "Vc = " + vcT + " KN\n";
            shearS += "Sa = " + s0aT + " KN\n";
            shearS += "Sc = " + s0cT + " KN\n";
            shearS += "SBl = " + sb1T + " KN\n";


            // The shear just right of B opens the moment string, so it appears in the moment
            // TextView rather than the shear one.
            String momentS = "SBr = " + sbT + "\n";
            momentS += "Ma = " + maT + " KNm\n";
            momentS += "Mb = " + mbT + " KNm\n";
            momentS += "Mc = " + mcT + " KNm\n";
            momentS += "Mmax,AB = " + mmaxAbT + " KNm\n";
            momentS += "Mmax,BC = " + mmaxbcT + " KNm\n";

            // Both views are replaced only on the success path.
            this.shearText.setText(shearS);
            this.momentText.setText(momentS);
        }
    }
}
