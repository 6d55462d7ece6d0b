/*
 * Computes reaction, shear and moment values from two typed lengths when the attached view is
 * clicked. The handler hides the soft keyboard, then checks and parses both length fields. On any
 * failure it shows a short toast and returns without touching the result view. Otherwise it
 * evaluates fixed expressions, with load constants built in, and writes one multi-line text into
 * the result view using the shared DecimalFormat.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class ReactionsClickListener implements View.OnClickListener {

    final S26 activity;
    final EditText lengthL1Input;
    final EditText lengthL2Input;
    final DecimalFormat formatter;
    final TextView resultView;

    ReactionsClickListener(S26 activity, EditText lengthL1Input, EditText lengthL2Input, DecimalFormat formatter, TextView resultView) {
        this.activity = activity;
        this.lengthL1Input = lengthL1Input;
        this.lengthL2Input = lengthL2Input;
        this.formatter = formatter;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View v) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        double L1; //Length L1
        double L2; //Length L2

        String result;

        double val6; //Va
        double val7; //Vb
        double val8; //Sa
        double val9; //Sb
        double val10; //Ma
        double val11; //Mb
        double val12; //Mc
        double val13; //Md
        double val14; //Mmax


        // matches("") is true only for a completely empty field; a field holding only spaces
        // passes here and is rejected by the parse below.
        if (lengthL1Input.getText().toString().matches("")) {

            Toast.makeText(activity.getApplicationContext(), "Please insert Length L1", Toast.LENGTH_SHORT).show();

        } else if (lengthL2Input.getText().toString().matches("")) {

            Toast.makeText(activity.getApplicationContext(), "Please insert Length L2", Toast.LENGTH_SHORT).show();

        } else {

            // Both parses share one try block, so a bad value in either field shows the same
            // message and the return leaves the result view unchanged.
            try {
                L1 = Double.parseDouble(lengthL1Input.getText().toString());
                L2 = Double.parseDouble(lengthL2Input.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }

            //Calculation of Reactions

            val6 = ((2.00 * L2 * 10.00) / 2.00); //Va
            // Both reactions reduce to 10 * L2 and do not depend on L1; for L2 = 4 each is 40.
            val7 = ((2.00 * L2 * 10.00) / 2.00); //Vb

            //Calculation of Shear

            val8 = ((2.00 * L2 * 10.00) / 2.00); //Sa
            val9 = -((2.00 * L2 * 10.00) / 2.00); //Sb


            //Calculation of Moment

            val10 = 0.00; //Ma
            val11 = 0.00; //Mb

            // Mc and Md both reduce to 10 * L1 * L2; for L1 = 2 and L2 = 4 this gives 80.
            val12 = ((20.00 * L1 * L2) / 2.00); //Mc

            val13 = ((20.00 * L1 * L2) / 2.00); //Md

            // This simplifies to 2.5 * L2 * (4 * L1 + L2); for L1 = 2 and L2 = 4 that is 10 * 12 =
            // 120.
            val14 = ((L2 * 20.00) / 8.00 * ((L1 + L1 + L2) * 2.00 - L2)); //Mmax


            result = "\n";
            result += "Reactions: \n";
            result += "Va = " + formatter.format(val6) + " KN\n";
            result += "Vb = " + formatter.format(val7) + " KN\n";

            result += "\n\n";

            result += "Shear: \n";
            result += "Sa = " + formatter.format(val8) + " KN\n";
            result += "Sb = " + formatter.format(val9) + " KN\n";

            result += "\n";

            result += "Moment: \n";
            result += "Ma = " + formatter.format(val10) + " KNm\n";
            result += "Mb = " + formatter.format(val11) + " KNm\n";
            result += "Mc = " + formatter.format(val12) + " KNm\n";
            result += "Md = " + formatter.format(val13) + " KNm\n";

            result += "Mmax = " + formatter.format(val14) + "KNm\n";

            // Each valid click replaces the whole previous text with the newly built result.
            resultView.setText(result);

        }

    }
}
