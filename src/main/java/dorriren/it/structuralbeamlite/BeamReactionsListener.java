/*
 * Computes the support reactions and bending moments of a portal frame with hinged bases, loaded
 * by a fixed uniform load of 20 per unit length on the beam, each time a button is clicked. The
 * owning activity builds one instance and passes in the four input fields, a shared formatter and
 * nine result views. onClick hides the keyboard, checks the inputs for empty text in order, parses
 * all four values, and then writes every result into its view. Between clicks, nothing changes
 * except the text of those result views.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class BeamReactionsListener implements View.OnClickListener {

    final TelaioIncernierato activity;
    final EditText lengthInput;
    final EditText heightInput;
    final EditText jlInput;
    final EditText jhInput;
    /**
     * One formatter serves all nine results, so they all show the same number of decimals.
     */
    final DecimalFormat decimalFormat;
    final TextView vaView;
    final TextView vbView;
    final TextView haView;
    final TextView hbView;
    final TextView maView;
    final TextView mbView;
    final TextView mcView;
    final TextView mdView;
    final TextView midspanView;

    BeamReactionsListener(TelaioIncernierato activity, EditText lengthInput, EditText heightInput,
            EditText jlInput, EditText jhInput, DecimalFormat decimalFormat,
            TextView vaView, TextView vbView, TextView haView, TextView hbView,
            TextView maView, TextView mbView, TextView mcView, TextView mdView,
            TextView midspanView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.heightInput = heightInput;
        this.jlInput = jlInput;
        this.jhInput = jhInput;
        this.decimalFormat = decimalFormat;
        this.vaView = vaView;
        this.vbView = vbView;
        this.haView = haView;
        this.hbView = hbView;
        this.maView = maView;
        this.mbView = mbView;
        this.mcView = mcView;
        this.mdView = mdView;
        this.midspanView = midspanView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the soft keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only exactly empty text is caught here, with one toast per click and the first empty
        // field winning. Blanks or text like "." show "Please insert a valid number" and
        // leave the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_SHORT).show();
        } else if (heightInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Height", Toast.LENGTH_SHORT).show();
        } else if (jlInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J(l)", Toast.LENGTH_SHORT).show();
        } else if (jhInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J(h)", Toast.LENGTH_SHORT).show();
        } else {
            double lunghezza, altezza, jl, jh;
            // If any of the four values fails to parse, the method returns before any result view
            // is touched.
            try {
                lunghezza = Double.parseDouble(lengthInput.getText().toString());
                altezza = Double.parseDouble(heightInput.getText().toString());
                jl = Double.parseDouble(jlInput.getText().toString());
                jh = Double.parseDouble(jhInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stiffness ratio k = (J(l)/J(h))·(h/L). For example, J(l)=J(h), h=4 and L=8 give
            // k=0.5. A zero J(h) or length raises no exception: the double division gives Infinity
            // or NaN, and that value flows on into the displayed text.
            double fattore_rigidezza = (jl / jh) * (altezza / lunghezza);

            // Carico uniforme q = 20 kN/m
            double carico = 20;
            // The load is symmetric, so each vertical reaction carries half of q·L. With L=8, Va =
            // Vb = 80.
            double reazione_va = lunghezza * carico / 2;
            // Holds q·L², eight times the simply supported midspan moment. With L=8 it is 1280.
            double momento_totale = carico * lunghezza * lunghezza;
            // Ha = q·L² / (4·h·(2k+3)). With L=8, h=4 and k=0.5 this is 1280 / (16·4) = 20, and
            // the same value is used for Hb.
            double reazione_ha = momento_totale / (4 * altezza * (2 * fattore_rigidezza + 3));
            // Corner moment equals the horizontal thrust times the column height, taken negative.
            // In the example it is −20·4 = −80, shown for both Mc and Md.
            double momento_c = -reazione_ha * altezza;


            String vaFormattato = decimalFormat.format(reazione_va);
            String vaDxFormattato = decimalFormat.format(reazione_va);
            String haFormattato = decimalFormat.format(reazione_ha);
            String hbFormattato = decimalFormat.format(reazione_ha);
            // The hinged bases carry no moment, so Ma and Mb are always shown as zero.
            String maFormattato = decimalFormat.format(0.0);
            String mbFormattato = decimalFormat.format(0.0);
            String mcFormattato = decimalFormat.format(momento_c);
            String mdFormattato = decimalFormat.format(momento_c);
            // Midspan moment = (2k+1)/(2k+3)·q·L²/8, which equals q·L²/8 + Mc. In the example this
            // is 2/4·160 = 80 = 160 − 80.
            String mezziriaFormattato = decimalFormat.format(((fattore_rigidezza * 2) + 1) / (2 * fattore_rigidezza + 3) * (momento_totale / 8));

            vaView.setText("Va = " + vaFormattato + " KN");
            vbView.setText("Vb = " + vaDxFormattato + " KN");
            haView.setText("Ha = " + haFormattato + " KN");
            hbView.setText("Hb = " + hbFormattato + " KN");
            maView.setText("Ma = " + maFormattato + " KNm");
            mbView.setText("Mb = " + mbFormattato + " KNm");
            mcView.setText("Mc = " + mcFormattato + " KNm");
            mdView.setText("Md = " + mdFormattato + " KNm");
            midspanView.setText("M(l/2) = " + mezziriaFormattato + " KNm");
        }
    }
}
