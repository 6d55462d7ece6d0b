/*
 * Shows reactions, four shears and four moments for the fixed value p = 20 on the hosting S24
 * activity, with only two moments depending on the typed length. A click hides the keyboard,
 * checks and parses the single length, and replaces resultView's text with a multi-line report.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class PointLoadResultsClickListener implements View.OnClickListener {
    final S24 activity;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    /**
     * Only references are stored. The length is read at click time, so edits made between clicks
     * are picked up.
     */
    PointLoadResultsClickListener(S24 activity, EditText lengthInput, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.formatter = formatter;
        this.resultView = resultView;

    }

    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only empty text is rejected here. Non-numeric text shows "Please insert a valid number"
        // and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L1",
                    Toast.LENGTH_SHORT).show();
        } else {
            // p is fixed at 20, so Va, Vb and every shear line show plus or minus 20 whatever
            // length is entered.
            double p = 20;
            double l;
            try {
                l = Double.parseDouble(lengthInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: l = 1.5 gives M = 30, printed for both Mc and Md. A negative l gives a
            // negative moment.
            double M = l * p;

            String Reactions = "\n" + "Reactions: " + "\n";

            Reactions = Reactions + "Va" + " = " + formatter.format(p) + " KN" + "\n";
            Reactions = Reactions + "Vb" + " = " + formatter.format(p) + " KN" + "\n";

            Reactions = Reactions + "\n" + "\n";

            Reactions = Reactions + "Shear: " + "\n";
            // Shear signs alternate in the order a, b, c, d: Sa and Sc are +p, while Sb and Sd are
            // -p.
            Reactions = Reactions + "Sa" + " = " + formatter.format(p) + " KN" + "\n";
            Reactions = Reactions + "Sb" + " = " + formatter.format(-p) + " KN" + "\n";
            Reactions = Reactions + "Sc" + " = " + formatter.format(p) + " KN" + "\n";
            Reactions = Reactions + "Sd" + " = " + formatter.format(-p) + " KN" + "\n";

            Reactions = Reactions + "\n";

            Reactions = Reactions + "Moment: " + "\n";
            // Ma and Mb are literal zeros. Mc and Md share M, so the two inner moments always
            // print equal.
            Reactions = Reactions + "Ma" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mb" + " = " + formatter.format(0.0) + " KNm" + "\n";
            Reactions = Reactions + "Mc" + " = " + formatter.format(M) + " KNm" + "\n";
            Reactions = Reactions + "Md" + " = " + formatter.format(M) + " KNm" + "\n";

            resultView.setText(Reactions);
        }
    }
}
