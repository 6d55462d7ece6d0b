/*
 * Click handler that reads a length L, derives d = 20 × L, and reports reactions, end shears and
 * moments in the result view. It hides the keyboard, rejects empty or unparsable input with a
 * toast, and formats each value with the four-decimal formatter passed in.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class UniformLoadClickListener implements View.OnClickListener {
    final S29 activity;
    final EditText lengthInput;
    final DecimalFormat formatter;
    final TextView resultView;

    UniformLoadClickListener(S29 owner, EditText l, DecimalFormat f, TextView r) {
        activity = owner; lengthInput = l; formatter = f; resultView = r;
    }

    @Override
    public void onClick(View v) {
        // Hiding the keyboard first frees the screen for the toast or the result text.
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Only an empty field is stopped here; other text that is not a number shows
        // "Please insert a valid number" and leaves the results as they were.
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
        // Example: L = 6 gives d = 120, Va = Vb = 120/4 = 30 and Mmax = 120 × 6 / 24 = 30. Since d
        // grows with L, Mmax grows with L squared.
        double d = 20.0 * l;
        double va = d / 4.0;
        double vb = d / 4.0;
        // End moments are zero whatever L is.
        double ma = 0.0;
        double mb = 0.0;
        double mc = d * l / 24.0;

        String r = "\n";
        r+="Reactions: \n";
        r+="Va = "+formatter.format(va)+" KN\n";
        r+="Vb = "+formatter.format(vb)+" KN\n";
        r+="\n"+"\n";
        r+="Shear: \n";
        // Shear has no variable of its own: Sa prints Va and Sb prints the negated Vb, so for L =
        // 6 they read 30 and -30.
        r+="Sa = "+formatter.format(va)+" KN\n";
        r+="Sb = "+formatter.format(-vb)+" KN\n";
        r+="\n";
        r+="Moment: \n";
        r+="Ma = "+formatter.format(ma)+" KNm\n";
        r+="Mb = "+formatter.format(mb)+" KNm\n";
        r+="Mmax = "+formatter.format(mc)+" KNm\n";
        resultView.setText(r);
    }
}
