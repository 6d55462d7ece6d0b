/*
 * Handles a button click that reads a load Pb and a length L, then writes reactions, end shears,
 * end moments and a maximum moment into a TextView. The load varies linearly from a fixed 20 at
 * one end to Pb at the other. After hiding the keyboard it validates both fields, so nothing is
 * computed on bad input, then derives every result from the two reactions.
 */
package dorriren.it.structuralbeamlite;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class MomentClickListener implements View.OnClickListener {

    final S28 activity;
    final EditText loadInput;
    final EditText lengthInput;
    final TextView resultView;
    final DecimalFormat format;

    /**
     * Stores the activity, the two input fields, the number format and the output view for use on
     * each click.
     */
    MomentClickListener(S28 _a, EditText loadInput, EditText lengthInput, DecimalFormat _f, TextView _rv){
        activity = _a;
        this.loadInput = loadInput;
        this.lengthInput = lengthInput;
        format = _f;
        resultView = _rv;
    }

    @Override
    public void onClick(View view) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);


        after_clean:
		{
			/* gestione eventi di input */

            // variabili temporanee (cached)
            final double pb_b;
            final double l_b;


            // Empty fields show their own message, and other text that is not a number shows
            // "Please insert a valid number".
            if (loadInput.getText().toString().matches("")) {
                Toast.makeText(activity.getApplicationContext(), "Please insert Load Pb", Toast.LENGTH_SHORT).show();
                break after_clean;
            }
            else {
                if (lengthInput.getText().toString().matches("")) {
                    Toast.makeText(activity.getApplicationContext(), "Please insert Length L", Toast.LENGTH_SHORT).show();
                    break after_clean;
                }
                else {

                    try {
                        pb_b = Double.parseDouble(loadInput.getText().toString());
                        l_b = Double.parseDouble(lengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                        break after_clean;
                    }
                }
                //analisi della trave
            }

            final double l = l_b;
            final double pb = pb_b;
            // ptri is fixed at 20; only pb and l come from the user.
            final double ptri = 20.0;

            /* vertical reactions @ xa e xb */

            double yA = (40.0 + pb) * l / 6.0f;
            // yA uses 40 = 2·ptri and yB uses 20 = ptri, so together they equal the total load
            // (ptri + pb)·l/2. For pb = 50, l = 6: yA = 90, yB = 120, sum 210.
            double yB = (pb * 2.0f + 20) * l / 6.0f;

            String text="\n";

            text+= "Reactions: \n" ;
            text+=("Va = " + format.format(yA) + " KN\n");
            text+=("Vb = " + format.format( yB) + " KN\n");
            text+= ("\n\n");
            text+= ("Shear: \n");
            text+= ("Sa = " + format.format(yA) + " KN\n");
            // The shear at the second end is reported as the negative of its reaction.
            text+= ("Sb = " + format.format(-yB) + " KN\n");
            text+= ("\n");
            text+= ("Moment: \n");
            text+= ("Ma = " + format.format(0.0) + " KNm\n");
            text+= ("Mb = " + format.format(0.0) + " KNm\n");


            // Here r = pb/ptri. Pb = 50 gives r = 2.5 and H = 3.1225/√3 − 1 ≈ 0.8028. Pb = ptri is
            // a uniform load, whose maximum is at midspan.
            double H = Math.sqrt(1.0 / 3.0)*(Math.sqrt(1+(pb/ptri)+ (pb/ptri)* (pb/ptri))) - 1;
            double I = (l/ (pb/ptri-1.0f));
            double X = pb == ptri ? l / 2.0 : I*H;

            // The moment is taken at the X where yA − ptri·X − (pb − ptri)·X²/(2l) is zero.
            // Continuing pb = 50, l = 6: I = 4, X ≈ 3.211, and mTng ≈ 288.99 − 103.11 − 27.59 ≈
            // 158.3.
            double mTng = yA * X - X * X * ptri / 2.0f - (pb - ptri) * X * X * X / (6.0f * l);
            text+=("Mmax = " + format.format(mTng) + " KNm\n");

            resultView.setText(text);
        }

    }

}
