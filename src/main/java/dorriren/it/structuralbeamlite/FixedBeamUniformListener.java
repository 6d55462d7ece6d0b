/*
 * Handles the calculate button of the S22 screen. On each click it hides the keyboard, requires a
 * numeric length L, and derives the support values from L. It then formats reactions, shear and
 * moment into one text block that replaces the contents of the result view. The screen, input
 * field, number format and result view come from the constructor and are reused unchanged for
 * every click.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class FixedBeamUniformListener implements View.OnClickListener {

    private final S22 environment;
    private final EditText lengthField;
    private final DecimalFormat formatter;
    private final TextView resultText;

    FixedBeamUniformListener(S22 environment, EditText lengthField,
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
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only empty text is caught here. Non-numeric text, including spaces alone, falls through
        // to the parse below, which shows its own toast.
        if (lengthField.getText().toString().matches("")) {
            CharSequence text = "Please insert Length L";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(environment.getApplicationContext(), text, duration);
            toast.show();
            return;
        }

        double l;
        try {
            l = Double.parseDouble(lengthField.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(environment.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Compute reactions, moment and shear
        double Va = 20 * l / 2;
        double Ma = 6.666666666666666 * l * l;
        double Vb = 0;
        double Mb = 0;
        double Sa = Va;
        double Sb = Vb;
        double Ma1 = -Ma;
        double Mb1 = Mb;

        // Both "Ma" lines are printed: the first under Reactions with the positive value, the
        // second under Moment with the negated one.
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
        message.append("Mb = " +formatter.format(Mb1)+" KNm\n");

        // write the result in the XML view
        resultText.setText(message);

    }
}
