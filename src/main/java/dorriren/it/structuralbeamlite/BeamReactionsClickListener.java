/*
 * Computes support reactions, shears and a mid-point moment from three typed lengths L1, L2 and L,
 * using a fixed value p = 20, and shows them in resultView. Each click hides the keyboard and
 * checks the inputs in order. If all parse, it replaces the report text. An empty or invalid input
 * shows a toast and leaves the previous report in place.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class BeamReactionsClickListener implements View.OnClickListener {
    final S23 activity;
    final EditText lengthL1Input;
    final EditText lengthL2Input;
    final EditText lengthLInput;
    final DecimalFormat formatter;
    final TextView resultView;

    BeamReactionsClickListener(S23 activity, EditText lengthL1Input, EditText lengthL2Input, EditText lengthLInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthL1Input = lengthL1Input;
        this.lengthL2Input = lengthL2Input;
        this.lengthLInput = lengthLInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    public void onClick(View v) {
        // The activity serves as the Context for the input-method service. Hiding happens before
        // validation, so the keyboard closes even when a toast follows.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only the first empty field, in the order L1, L2, L, is reported. matches("") is true
        // only for zero-length text.
        if (lengthL1Input.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L1",
                    Toast.LENGTH_SHORT).show();
        } else if (lengthL2Input.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L2",
                    Toast.LENGTH_SHORT).show();
        } else if (lengthLInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L",
                    Toast.LENGTH_SHORT).show();
        } else {
            // p is fixed at 20 and is never read from input.
            double p = 20;
            double L1, L2, L;
            try {
                L1 = Double.parseDouble(lengthL1Input.getText().toString());
                L2 = Double.parseDouble(lengthL2Input.getText().toString());
                L = Double.parseDouble(lengthLInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number",
                        Toast.LENGTH_SHORT).show();
                // Returning skips the report, so resultView keeps its old text.
                return;
            }

            // Example with L1 = 2, L2 = 3 and L = 5: Va = 3 x 20 / 5 = 12, Vb = 8 and Mc = 20 x 2
            // x 3 / 5 = 24. An L of 0 gives Infinity or NaN in double arithmetic rather than an
            // exception.
            double Va = L2 * p / L;
            double Vb = L1 * p / L;
            // Shear is Va to the left of c and -Vb to the right. Sa and Sb print the same two
            // values.
            double Scl = Va;
            double Scr = -Vb;
            double Mc = p * L1 * L2 / L;

            String Reactions = "\n" + "Reactions: " + "\n";

            Reactions = Reactions + "Va" + " = " + formatter.format(Va) + " KN" + "\n";
            Reactions = Reactions + "Vb" + " = " + formatter.format(Vb) + " KN" + "\n";

            Reactions = Reactions + "\n" + "\n";

            Reactions = Reactions + "Shear: " + "\n";
            Reactions = Reactions + "Sa" + " = " + formatter.format(Va) + " KN" + "\n";
            Reactions = Reactions + "Scl" + " = " + formatter.format(Scl) + " KN" + "\n";
            Reactions = Reactions + "Scr" + " = " + formatter.format(Scr) + " KN" + "\n";
            Reactions = Reactions + "Sb" + " = " + formatter.format(Scr) + " KN" + "\n";

            Reactions = Reactions + "\n";

            Reactions = Reactions + "Moment: " + "\n";
            // Ma and Mb are literal zeros.
            Reactions = Reactions + "Ma" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mb" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mc" + " = " + formatter.format(Mc) + " KNm" + "\n";

            resultView.setText(Reactions);
        }
    }
}
