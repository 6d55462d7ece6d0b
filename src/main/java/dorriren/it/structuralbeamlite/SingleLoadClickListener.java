/*
 * Click handler that reads a length L, computes reactions, shears and end moments from it with a
 * fixed value d of 20, and writes them as text into the result view. It hides the soft keyboard,
 * validates and parses the field, then builds a multi-line report with the shared formatter. Its
 * only state is the activity and views given at construction.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class SingleLoadClickListener implements View.OnClickListener {
    final S31 activity;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    SingleLoadClickListener(S31 owner, EditText l, DecimalFormat f, TextView r) {
        activity = owner; lengthInput = l; formatter = f; resultView = r;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before validation, so it closes even when a toast then stops the
        // click.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // An empty field shows a toast and stops. Non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert Length L", Toast.LENGTH_SHORT).show();
            return;
        }

        double l;
        try {
            l = Double.parseDouble(lengthInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: L = 4 gives Va = Vb = 20/4 = 5, Sa = Sb = -5, Ma = 20 and Mb = 0. L = 0 does
        // not throw; double division gives infinity, which is formatted and shown.
        double d = 20.0;
        double va = d / l;
        double vb = d / l;
        double sa = -va;
        double sb = -vb;
        double ma = d;
        double mb = 0.0;

        // The report begins with a blank line and groups reactions, shear and moment, in KN and
        // KNm.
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
        resultView.setText(r);
    }


}
