/*
 * Handles the calculate button of the S21 screen. On each click it hides the keyboard and checks
 * that the length field holds a number. It then builds a text block of reactions, shear and moment
 * and writes it into the result view, replacing the previous text. The constructor hands in the
 * screen, the input field, the number format and the result view, and the listener keeps them for
 * every click; no values carry over between clicks.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class CantileverResultListener implements android.view.View.OnClickListener {

    private final S21 environment;
    private final EditText lengthField;
    private final DecimalFormat formatter;
    private final TextView resultText;

    CantileverResultListener(S21 environment, EditText lengthField,
                             DecimalFormat formatter, TextView resultText) {
        this.environment = environment;
        this.lengthField = lengthField;
        this.formatter = formatter;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View v) {
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) environment.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow hides the keyboard if shown and leaves it hidden if already
        // hidden.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // matches("") is true only for empty text, so a blank field stops here with a short toast.
        // Text made only of spaces gets past this check, but parseDouble trims it to nothing and
        // then throws below.
        if (lengthField.getText().toString().matches("")) {
            CharSequence text = "Please insert Length L";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(environment.getApplicationContext(), text, duration);
            toast.show();
            return;
        }

        double l;
        // Text such as "1.2.3" makes parseDouble throw; the toast and return leave the result view
        // showing whatever it held before.
        try {
            l = Double.parseDouble(lengthField.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(environment.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Compute reactions, moment and shear

        double Va = 0;
        // These are fixed values. Ma goes under Reactions; Ma1 takes Mb's value, so the Moment
        // section shows -20 for both Ma and Mb, and Va, Sa and Sb are all 0.
        double Ma = 20;
        double Sa = Va;
        double Sb = Va;
        double Mb = -20;
        double Ma1 = Mb;

        // The leading newline and the blank lines between sections set the spacing of the block
        // shown in the result view.
        StringBuilder message = new StringBuilder("\n");
        message.append("Reactions: \n");
        message.append("Va = " +formatter.format(Va)+" KN\n");
        message.append("Ma = " +formatter.format(Ma)+" KNm\n");

        message.append("\n\n");
        message.append("Shear: \n");
        message.append("Sa = " +formatter.format(Sa)+" KN\n");
        message.append("Sb = " +formatter.format(Sb)+" KN\n");

        message.append("\n");
        message.append("Moment: \n");
        message.append("Ma = " +formatter.format(Ma1)+" KNm\n");
        message.append("Mb = " +formatter.format(Mb)+" KNm\n");

        // write the result in the XML view
        resultText.setText(message);

    }
}
