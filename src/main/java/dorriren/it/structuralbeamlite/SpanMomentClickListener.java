/*
 * Click handler that reads three lengths L, L1 and L2, computes reactions, shears and four moments
 * from them, and writes a report into the result view. It hides the keyboard, checks each field
 * for empty text in turn, parses all three, then formats every value with the shared four-decimal
 * formatter.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class SpanMomentClickListener implements View.OnClickListener {
    final S30 activity;
    final EditText lengthL;
    final EditText lengthL1;
    final EditText lengthL2;
    final DecimalFormat formatter;
    final TextView resultView;

    SpanMomentClickListener(S30 owner, EditText l, EditText l1, EditText l2, DecimalFormat f, TextView r) {
        activity = owner;
        lengthL = l;
        lengthL1 = l1;
        lengthL2 = l2;
        formatter = f;
        resultView = r;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Checks run L, L1, L2 and stop at the first empty field, so at most one toast shows per
        // click.
        if (lengthL.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lengthL1.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L1", Toast.LENGTH_SHORT).show();
            return;
        }

        if (lengthL2.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L2", Toast.LENGTH_SHORT).show();
            return;
        }

        double l, l1, l2;
        // All three are parsed in one try block: a single bad value aborts the click and leaves
        // the result view unchanged.
        try {
            l = Double.parseDouble(lengthL.getText().toString());
            l1 = Double.parseDouble(lengthL1.getText().toString());
            l2 = Double.parseDouble(lengthL2.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: L = 5, L1 = 2, L2 = 3 gives Va = Vb = 20/5 = 4, Sa = Sb = -4, Mcr = 4 × 3 = 12
        // and Mcl = -4 × 2 = -8. Ma and Mb are always 0.
        double va = 20 / l;
        double vb = 20 / l;
        double sa = -va;
        double sb = -vb;
        double ma = 0.0;
        double mb = 0.0;
        double mcr = va * l2;// verificare
        // Mcl takes its sign from sb, so it is negative whenever L and L1 are both positive.
        double mcl = sb * l1;// verificare

        // L1 and L2 feed only Mcr and Mcl; the reactions and shears depend on L alone.
        String r = "\n";
        r+="Reactions: \n";
        r+="Va = "+formatter.format(va)+" KN\n";
        r+="Vb = "+formatter.format(vb)+" KN\n";
        r+="\n"+"\n";
        r+="Shear: \n";
        r+="Sa = "+formatter.format(sa)+" KN\n";
        r+="Sb = "+formatter.format(sb)+" KN\n";
        r+="\n";
        r+="Moment: \n";
        r+="Ma = "+formatter.format(ma)+" KNm\n";
        r+="Mb = "+formatter.format(mb)+" KNm\n";
        r+="Mcr = "+formatter.format(mcr)+" KNm\n";
        r+="Mcl = "+formatter.format(mcl)+" KNm\n";

        resultView.setText(r);
    }
}
