/*
 * Handles a click by computing results for a span of length L1 with an overhang of length L2, both
 * under a fixed uniform load of 20 per unit length. It validates the two fields, parses them, and
 * rejects any pair where L1 is not greater than L2. It then computes both reactions, the support
 * moment at B, the shears on either side of B and the largest moment in span AB. The results are
 * joined into a shear string and a moment string for the two TextViews. Every rejection shows a
 * toast and leaves the previous results in place.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class OverhangBeamClickListener implements View.OnClickListener {
    final TraveAppoggiataConSbalzo activity;
    final EditText length1Input;
    final EditText length2Input;
    final DecimalFormat decimalFormat;
    final TextView shearText;
    final TextView momentText;

    OverhangBeamClickListener(TraveAppoggiataConSbalzo activity,
                            EditText length1Input,
                            EditText length2Input,
                            DecimalFormat decimalFormat,
                            TextView shearText,
                            TextView momentText) {
        this.activity = activity;
        this.length1Input = length1Input;
        this.length2Input = length2Input;
        this.decimalFormat = decimalFormat;
        this.shearText = shearText;
        this.momentText = momentText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow hides the keyboard.
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // matches("") is true only for an empty field. Other text goes on to parseDouble; if it is
        // not a number, "Please insert a valid number" is shown and the results stay as they were.
        if (this.length1Input.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length1", Toast.LENGTH_SHORT).show();
        } else if (this.length2Input.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length2", Toast.LENGTH_SHORT).show();
        } else {
            double l1, l2;
            try {
                l1 = Double.parseDouble(this.length1Input.getText().toString());
                l2 = Double.parseDouble(this.length2Input.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }

            // Equal lengths are rejected too. This branch writes nothing to the result views.
            if (l1 <= l2) {

                Toast.makeText(this.activity.getApplicationContext(), "L1 must be > L2", Toast.LENGTH_SHORT).show();

            } else {

                // Total load on the overhang. For L2 = 2 it is 40.
                double qSbalzo = 20 * l2;
                double va;
                double vb;
                double qT;
                // The same intensity, 20, is used for the span and the overhang.
                qT = 20;

                // With L1 = 6 and L2 = 2: va = (20/12)·32 ≈ 53.33 and vb = 64·20/12 ≈ 106.67. They
                // sum to 160, the full load 20·8.
                va = (qT / (2 * l1)) * ((l1 * l1) - (l2 * l2));
                vb = ((l1 + l2) * (l1 + l2)) * (qT / (2 * l1));
                // position of the maximum moment in span AB, where the shear is zero
                double s0a = va / qT;
                double ma = 0;
                double mc = 0;
                // Cantilever moment of the overhang load about B. With L2 = 2 it is −40. The
                // moments at A and C are fixed at zero.
                double mb = -(qSbalzo * l2 / 2);

                String maT = this.decimalFormat.format(ma);
                String mcT = this.decimalFormat.format(mc);
                String mbT = this.decimalFormat.format(mb);

                String vaT = this.decimalFormat.format(va);
                String vbT = this.decimalFormat.format(vb);

                // This formats va, not s0a, so Sa always displays the same number as Va. s0a is
                // used only in the Mmax expression.
                String s0aT = this.decimalFormat.format(va);
                // Shear just left of B. In the example it is −(106.67 − 40) ≈ −66.67.
                String sblT = this.decimalFormat.format(-(vb - qSbalzo));
                // Shear just right of B equals the overhang load, 40 in the example.
                String sbrT = this.decimalFormat.format(qSbalzo);
                // Evaluates va·x − 20·x²/2 at x = va/20, which equals va²/40. In the example x ≈
                // 2.667, giving 142.22 − 71.11 ≈ 71.11.
                String mmaxT = this.decimalFormat.format(va * s0a - qT * s0a * s0a / 2);
                String shearS = "Va = " + vaT + " KN\n";
                shearS += "Vb = " + vbT + " KN\n";
                shearS += "Sa = " + s0aT + " KN\n";
                shearS += "SBl = " + sblT + " KN\n";
                // The shear just right of B is the first line of the moment string, so it shows in
                // the moment TextView.
                String momentS = "SBr = " + sbrT + " KN\n";
                momentS += "Ma = " + maT + " KNm\n";
                momentS += "Mb = " + mbT + " KNm\n";
                momentS += "Mc = " + mcT + " KNm\n";
                momentS += "Mmax,AB = " + mmaxT + " KNm\n";
                this.shearText.setText(shearS);
                this.momentText.setText(momentS);
            }
        }
    }
}
