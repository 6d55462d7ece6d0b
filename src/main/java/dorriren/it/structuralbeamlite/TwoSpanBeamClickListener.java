/*
 * Handles a click by computing results for a two-span beam with the moment at the middle support
 * B. Span AB has length l1 and a fixed load of 20 per unit length; span BC has length l2 and the
 * user's load Q. The three fields are checked for emptiness in the order load, length1, length2,
 * then parsed together, and a failure shows a toast and returns. The support moment mb feeds every
 * later value: the reactions, the shears at A, C and either side of B, and the largest moment in
 * each span. The results are written as one shear string and one moment string.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class TwoSpanBeamClickListener implements View.OnClickListener {
    final DueCampate activity;
    final EditText loadInput;
    final EditText length1Input;
    final EditText length2Input;
    final DecimalFormat decimalFormat;
    final TextView shearText;
    final TextView momentText;

    TwoSpanBeamClickListener(DueCampate activity,
                           EditText loadInput,
                           EditText length1Input,
                           EditText length2Input,
                           DecimalFormat decimalFormat,
                           TextView shearText,
                           TextView momentText) {
        this.activity = activity;
        this.loadInput = loadInput;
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
        keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (this.loadInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Load2", Toast.LENGTH_SHORT).show();
        } else if (this.length1Input.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length1)", Toast.LENGTH_SHORT).show();
        } else if (this.length2Input.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert Length2", Toast.LENGTH_SHORT).show();
        } else {

            double Q, l1, l2;
            try {
                Q = Double.parseDouble(this.loadInput.getText().toString());
                l1 = Double.parseDouble(this.length1Input.getText().toString());
                l2 = Double.parseDouble(this.length2Input.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }

            // span AB carries a load of 20, span BC the entered load
            double mb = -((20 * (Math.pow(l1, 3)) + Q * (Math.pow(l2, 3))) / (8 * (l1 + l2)));

            // Example with l1 = l2 = 4 and Q = 20: mb = −2560/64 = −40. vb = 80 − (0.25 +
            // 0.25)·(−40) = 100. l1 or l2 equal to zero divides by zero in double arithmetic,
            // giving infinity or NaN.
            double vb = (20 * l1 / 2 + Q * l2 / 2) - (1 / l1 + 1 / l2) * mb;
            // Continuing the example: va = 40 − 10 = 30 and vc = 30. The three reactions add up to
            // 20·l1 + Q·l2 = 160.
            double va = (20 * l1 / 2 + mb / l1);
            double vc = (Q * l2 / 2 + mb / l2);

            // Same expression as va, so Sa always displays the Va value.
            double s0a = 20 * l1 / 2 + mb / l1;
            // Shear just left of B: 30 − 80 = −50 in the example. The shear just right of B is
            // formed when formatting as sbl + vb = 50.
            double sbl = va - 20 * l1;

            // Factors that correct each span's simple-beam maximum for mb. In the example a = c =
            // 1 − 40/320 = 0.875. Q = 0 makes c divide by zero.
            double a = 1 + (mb / (20 * (l1 * l1)));
            double c = 1 + (mb / (Q * (l2 * l2)));

            double maa0 = 0;

            // Example: 40 + (−20)·0.875 = 22.5, which matches va²/(2·20) = 900/40.
            double mmaxab = ((Math.pow(l1, 2) * 20) / 8 + ((mb / 2) * a));
            // Only the simple-span term. The mb correction is added when formatting Mmax,BC below,
            // giving 22.5 in the example.
            double mmaxbc = ((Math.pow(l2, 2) * Q) / 8);

            String vaT = this.decimalFormat.format(va);
            String vbT = this.decimalFormat.format(vb);
            String vcT = this.decimalFormat.format(vc);

            String s0aT = this.decimalFormat.format(s0a);
            // The shear at C is shown as −vc.
            String s0cT = this.decimalFormat.format(-vc);
            String sblT = this.decimalFormat.format(sbl);
            String sbrT = this.decimalFormat.format(sbl + vb);


            // maa0 is shown for both Ma and Mc, so the end moments always display zero.
            String maT = this.decimalFormat.format(maa0);
            String mbT1 = this.decimalFormat.format(mb);
            String mcT = this.decimalFormat.format(maa0);


            String mmaxAbT = this.decimalFormat.format(mmaxab);
            String mmaxbcT = this.decimalFormat.format(mmaxbc + mb / 2 * c);


            String shearS = "Va = " + vaT + "\n";
            shearS += "Vb = " + vbT + " KN\n";
            shearS += "Vc = " + vcT + " KN\n";
            shearS += "Sa = " + s0aT + " KN\n";
            shearS += "Sc = " + s0cT + " KN\n";
            shearS += "SBl = " + sblT + " KN\n";


            // The shear just right of B opens the moment string and appears in the moment
            // TextView.
            String momentS = "SBr = " + sbrT + " KN\n";
            momentS += "Ma = " + maT + " KNm\n";
            momentS += "Mb = " + mbT1 + " KNm\n";
            momentS += "Mc = " + mcT + " KNm\n";
            momentS += "Mmax,AB = " + mmaxAbT + " KNm\n";
            momentS += "Mmax,BC = " + mmaxbcT + " KNm\n";


            this.shearText.setText(shearS);
            this.momentText.setText(momentS);
        }
    }
}
