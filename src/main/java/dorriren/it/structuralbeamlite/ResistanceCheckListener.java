/*
 * Runs the bending check on the VerificaAcciaio screen. A click requires the resistance modulus W
 * and the safety coefficient γ. It then computes the resisting moment Mr from W, γ and the
 * screen's stress field, which SteelGradeListener sets whenever the grade choice changes. Mr is
 * divided by a fixed design moment Md of 20, and the values and their ratio go to three text
 * views. A fourth view shows "Verify: OK" in green or "Verify: NO" in red.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class ResistanceCheckListener implements View.OnClickListener {

    private final VerificaAcciaio environment;
    private final EditText wguField;
    private final EditText coefficientField;
    private final DecimalFormat formatter;
    private final TextView flexionView;
    private final TextView resistanceView;
    private final TextView ratioView;
    private final TextView checkView;

    ResistanceCheckListener(VerificaAcciaio environment, EditText wguField, EditText coefficientField,
                            DecimalFormat formatter, TextView flexionView, TextView resistanceView,
                            TextView ratioView, TextView checkView) {
        this.environment = environment;
        this.wguField = wguField;
        this.coefficientField = coefficientField;
        this.formatter = formatter;
        this.flexionView = flexionView;
        this.resistanceView = resistanceView;
        this.ratioView = ratioView;
        this.checkView = checkView;
    }

    @Override
    public void onClick(View v) {
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) environment.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        int duration = Toast.LENGTH_SHORT;

        // message stays null when both fields are filled. The final toast is reached only from the
        // two empty-field branches, because the computing branch ends in return.
        String message = null;

        // Check the correctness of the data input
        // 1) Resistance Module
        if (wguField.getText().toString().matches(""))
            message = "Please insert the Resistance Module (W)";
        // 2) Security Coefficient
        else if (coefficientField.getText().toString().matches(""))
            message = "Please insert the Security Coefficient (\u03b3)";
            // if everything is right it continues
        else {
            // Convert the strings from the EditText inputs to numbers
            double wgu, gammaM0;
            // A field that fails to parse ends the click at once, so the four result views keep
            // their previous text.
            try {
                wgu = Double.parseDouble(wguField.getText().toString());
                gammaM0 = Double.parseDouble(coefficientField.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(environment.getApplicationContext(), "Please insert a valid number", duration).show();
                return;
            }

            // Compute Md and Mr according to chosen steel grade
            double MD = 20;
            // W is divided by 1,000,000 and the stress multiplied by 1000. Worked example: W = 50,
            // stress 235, γ = 1 gives 0.00005 * 235000 = 11.75 KNm, so ratio = 11.75 / 20 =
            // 0.5875.
            double MR = (wgu / 1000000) * (environment.stress * 1000) / gammaM0;
            double ratio = MR / MD;

            // Generate the output string
            String message_1 = "Md = " + formatter.format(MD) + " KNm";
            String message_2 = "Mr = " + formatter.format(MR) + " KNm";
            String message_3 = "Mr/Md = " + formatter.format(ratio);

            // Write the strings in the XML view
            this.flexionView.setText(message_1);
            this.resistanceView.setText(message_2);
            this.ratioView.setText(message_3);

            // Generate the verify statement
            String verify;
            // The bound is inclusive: Mr equal to Md (ratio exactly 1) passes. The 0.5875 example
            // above fails and is shown in red.
            if (ratio >= 1) {
                verify = "Verify: OK";
                this.checkView.setTextColor(Color.GREEN);
            }
            else {
                verify = "Verify: NO";
                this.checkView.setTextColor(Color.RED);
            }

            // Write the verify statement in the XML view
            this.checkView.setText(verify);
            return;
        }

        // Shows which input is missing, from one of the two empty-field checks above.
        Toast.makeText(environment.getApplicationContext(), message, duration).show();

    }
}
