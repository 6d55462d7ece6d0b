/*
 * Handles the calculate button of the S20 screen, which takes two loads P2 and P3 and three
 * lengths. On a click it hides the keyboard, reports the first empty field, and then parses all
 * five fields. It combines those inputs with a fixed value of 20 to get the support reaction and
 * moment, the shear on either side of points c and d, and the moments at a, c and d. The result is
 * one text block that replaces the contents of the result view. The constructor supplies all the
 * views and the formatter, and they are kept unchanged across clicks.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class ReactionCalcListener implements android.view.View.OnClickListener {

    private final S20 environment;
    private final EditText loadP2Field;
    private final EditText loadP3Field;
    private final EditText length1Field;
    private final EditText length2Field;
    private final EditText totalLengthField;
    private final DecimalFormat formatter;
    private final TextView resultText;

    ReactionCalcListener(S20 environment, EditText loadP2Field, EditText loadP3Field,
                         EditText length1Field, EditText length2Field, EditText totalLengthField,
                         DecimalFormat formatter, TextView resultText) {
        this.environment = environment;
        this.loadP2Field = loadP2Field;
        this.loadP3Field = loadP3Field;
        this.length1Field = length1Field;
        this.length2Field = length2Field;
        this.totalLengthField = totalLengthField;
        this.formatter = formatter;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View v) {
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) environment.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only the first empty field, in the order P2, P3, L1, L2, L, is named. With both P3 and L
        // empty, the toast reads "Please insert Load P3", so the user fixes one field per click.
        String inputError = "Please insert ";
        String lastError = "";
        if (loadP2Field.getText().toString().matches(""))
            lastError += "Load P2";
        else if (loadP3Field.getText().toString().matches(""))
            lastError += "Load P3";
        else if (length1Field.getText().toString().matches(""))
            lastError += "Length L1";
        else if (length2Field.getText().toString().matches(""))
            lastError += "Length L2";
        else if (totalLengthField.getText().toString().matches(""))
            lastError += "Length L";
        if (!lastError.matches("")) {
            inputError = inputError + lastError;
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(environment.getApplicationContext(), inputError, duration);
            toast.show();
            return;
        }

        // All five fields must parse. One bad field cancels the whole click with a single generic
        // toast that does not say which field failed.
        double p2, p3, l1, l2, l;
        try {
            p2 = Double.parseDouble(loadP2Field.getText().toString());
            p3 = Double.parseDouble(loadP3Field.getText().toString());
            l1 = Double.parseDouble(length1Field.getText().toString());
            l2 = Double.parseDouble(length2Field.getText().toString());
            l = Double.parseDouble(totalLengthField.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(environment.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // l12 is L1 + L2. It is the lever arm used for P2, while P3 uses L1.
        double l12 = l2 + l1;

        // Compute reactions, moment and shear
        double Va = 20 + p2 + p3;
        double Ma = 20 * l + p2 * l12 + p3 * l1;
        double Ma1 = -Ma;
        double Mc = -20 * (l - l1) - p2 * (l12 - l1);
        double Md = -20 * (l - l12);
        // Shear steps down at each point: just left of c it is the full Va; right of c it drops by
        // P3, to 30 in the example; right of d it drops by P2, to 20, and stays there to b.
        double Sa = Va;
        double Scl = Va;
        double Scr = 20 + p2;
        double Sdl = 20 + p2;
        double Sdr = 20;
        double Sb = 20;

        // Only Ma1, Mc and Md appear in the Moment section; Ma is printed under Reactions with the
        // opposite sign.
        StringBuilder message = new StringBuilder("\n");
        message.append("Reactions: \n");
        message.append("Va = " +formatter.format(Va)+" KN\n");
        message.append("Ma = " +formatter.format(Ma)+" KNm\n");

        message.append("\n\n");
        message.append("Shear: \n");
        message.append("Sa = " +formatter.format(Sa)+" KN\n");
        message.append("Scl = " +formatter.format(Scl)+" KN\n");
        message.append("Scr = " +formatter.format(Scr)+" KN\n");
        message.append("Sdl = " +formatter.format(Sdl)+" KN\n");
        message.append("Sdr = " +formatter.format(Sdr)+" KN\n");
        message.append("Sb = " +formatter.format(Sb)+" KN\n");

        message.append("\n");
        message.append("Moment: \n");
        message.append("Ma = " +formatter.format(Ma1)+" KNm\n");
        message.append("Mc = " +formatter.format(Mc)+" KNm\n");
        message.append("Md = " +formatter.format(Md)+" KNm\n");

        // write the result in the XML view
        resultText.setText(message);

    }
}
