/*
 * Computes reactions, end shears and moments for p = 20 over one typed length, and shows them on
 * the hosting S25 activity. Each click hides the keyboard and rejects empty or unparsable text
 * with a toast. Otherwise it replaces resultView's text with one report built from Va, Sb and Md.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class UniformLoadResultsClickListener implements View.OnClickListener {
    final S25 activity;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    /**
     * Keeps view references only. The length is read fresh on each click.
     */
    UniformLoadResultsClickListener(S25 activity, EditText lengthInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only empty text is rejected here. Non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L1",
                    Toast.LENGTH_SHORT).show();
        } else {
            // p is fixed at 20 rather than read from input.
            double p = 20;
            double l;
            try {
                l = Double.parseDouble(lengthInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Example: l = 4 gives Va = Vb = 80, Sb = -80 and Md = Mc = 4 x 80 / 2 = 160, which
            // equals p x l² / 2.
            double Va = p * l;
            double Vb = Va;
            // Sb is the negative of Vb, which equals Va, so the two end shears print with equal
            // size and opposite sign.
            double Sb = -Vb;
            double Md = l * Va / 2;
            // Mc repeats Md, so both moment lines show the same value.
            double Mc = Md;

            String Reactions = "\n" + "Reactions: " + "\n";

            Reactions = Reactions + "Va" + " = " + formatter.format(Va) + " KN" + "\n";
            Reactions = Reactions + "Vb" + " = " + formatter.format(Vb) + " KN" + "\n";

            Reactions = Reactions + "\n" + "\n";

            Reactions = Reactions + "Shear: " + "\n";
            Reactions = Reactions + "Sa" + " = " + formatter.format(Va) + " KN" + "\n";
            Reactions = Reactions + "Sb" + " = " + formatter.format(Sb) + " KN" + "\n";

            Reactions = Reactions + "\n";

            Reactions = Reactions + "Moment: " + "\n";
            // Ma and Mb are printed as literal zeros, independent of l.
            Reactions = Reactions + "Ma" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mb" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mc" + " = " + formatter.format(Mc) + " KNm" + "\n";
            Reactions = Reactions + "Md" + " = " + formatter.format(Md) + " KNm" + "\n";

            resultView.setText(Reactions);
        }
    }
}
