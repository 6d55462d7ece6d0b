/*
 * Reads an end moment Mb and a length L, keeps Ma fixed at 20, and writes the end reactions,
 * shears and moments to resultView. Vb is (20 − Mb)/L, and Va, Sa and Sb are each its negative.
 * Bad input shows a toast and leaves the earlier text in place.
 */
package dorriren.it.structuralbeamlite;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class ResultClickListener implements View.OnClickListener {

    final S32 activity;
    final EditText momentInput;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    ResultClickListener(S32 activity, EditText momentInput, EditText lengthInput,
            DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.momentInput = momentInput;
        this.lengthInput = lengthInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.
            getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Empty fields show their own message, and other text that is not a number shows "Please
        // insert a valid number".
        if (momentInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Moment Mb", Toast.LENGTH_SHORT).show();
        } else if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L", Toast.LENGTH_SHORT).show();
        } else {
            double d_Mb, d_Rb;
            try {
                d_Mb = Double.parseDouble(momentInput.getText().toString());
                // L is parsed inside the same try as Mb, so a failure in either field gives one
                // message. For example, Mb=4 and L=8 give (20 − 4)/8 = 2, so Vb = 2 and Va = Sa =
                // Sb = −2. L=0 is a double division by zero: the result is infinite, or NaN when
                // Mb is 20, and nothing is thrown.
                d_Rb = (20.0d - d_Mb) / Double.parseDouble(lengthInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
            // The end moments alone load the beam, so Va and Vb form a couple: Va = −Rb.
            double d_Reazioni = -d_Rb;
            double d_Taglio = -d_Rb;
            // The unit suffixes KN and KNm are fixed text here, and no unit array is read.
            String res = new StringBuilder().append("\n").append("Reactions: \n").toString() + "Va = " + formatter.format(d_Reazioni)
                + " KN\n";
            res = (res + "Vb = " + formatter.format(d_Rb) + " KN\n") + "\n\n";
            res = (res + "Shear: \n") + "Sa = " + formatter.format(d_Taglio)
                + " KN\n";
            res = (res + "Sb = " + formatter.format(d_Taglio) + " KN\n") + "\n";
            // Ma is printed as the constant 20 used in the formula above, not read from a field.
            resultView.setText(((res + "Moment: \n") + "Ma = " + formatter.format(20.0d)
                + " KNm\n") + "Mb = " + formatter.format(d_Mb) + " KNm\n");
        }
    }
}
