/*
 * Computes and shows the support reactions and frame moments of a fixed-base portal frame whose
 * beam carries a uniform load of 20 per metre, each time its click handler runs. The handler hides
 * the keyboard and stops with a toast if any input is empty. It then parses four numbers, derives
 * the stiffness ratio k from them and writes nine formatted results into text views. Inputs, views
 * and the formatter arrive through the constructor and are only read or written on each click.
 */
package dorriren.it.structuralbeamlite;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Fixed-base portal frame with a distributed load of 20 KN/m on the beam:
 * shows the support reactions and the frame moments.
 */
class FixedFrameCalculator implements View.OnClickListener {

    /**
     * Used only to reach the input-method service and the application context for the toasts.
     */
    final TelaioIncastrato frame;
    final EditText lengthInput;
    final EditText heightInput;
    final EditText inertiaLengthInput;
    final EditText inertiaHeightInput;
    /**
     * Formats every result before display, so the pattern it was built with sets the decimal
     * places shown.
     */
    final DecimalFormat format;
    final TextView verticalAView;
    final TextView verticalBView;
    final TextView horizontalAView;
    final TextView horizontalBView;
    /**
     * Ma and Mb receive the same value, and so do Mc and Md, because the frame and its load are
     * symmetric.
     */
    final TextView momentAView;
    final TextView momentBView;
    final TextView momentCView;
    final TextView momentDView;
    final TextView midspanMomentView;

    FixedFrameCalculator(TelaioIncastrato frame,
                         EditText lengthInput,
                         EditText heightInput,
                         EditText inertiaLengthInput,
                         EditText inertiaHeightInput,
                         DecimalFormat format,
                         TextView verticalAView,
                         TextView verticalBView,
                         TextView horizontalAView,
                         TextView horizontalBView,
                         TextView momentAView,
                         TextView momentBView,
                         TextView momentCView,
                         TextView momentDView,
                         TextView midspanMomentView) {
        this.frame = frame;
        this.lengthInput = lengthInput;
        this.heightInput = heightInput;
        this.inertiaLengthInput = inertiaLengthInput;
        this.inertiaHeightInput = inertiaHeightInput;
        this.format = format;
        this.verticalAView = verticalAView;
        this.verticalBView = verticalBView;
        this.horizontalAView = horizontalAView;
        this.horizontalBView = horizontalBView;
        this.momentAView = momentAView;
        this.momentBView = momentBView;
        this.momentCView = momentCView;
        this.momentDView = momentDView;
        this.midspanMomentView = midspanMomentView;
    }

    @Override
    public void onClick(View view) {
        // This hides the soft keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) frame.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only empty fields are rejected here. Non-numeric text shows "Please insert a valid
        // number" and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(frame.getApplicationContext(), "Please insert the Length",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (heightInput.getText().toString().matches("")) {
            Toast.makeText(frame.getApplicationContext(), "Please insert the Height",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (inertiaLengthInput.getText().toString().matches("")){
            Toast.makeText(frame.getApplicationContext(), "Please insert J(l)",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (inertiaHeightInput.getText().toString().matches("")){
            Toast.makeText(frame.getApplicationContext(), "Please insert J(h)",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        double l, h, Jl, Jh;
        // All four values are parsed in one try, so a single bad field ends the click before any
        // view changes.
        try {
            l = Double.parseDouble(lengthInput.getText().toString());
            h = Double.parseDouble(heightInput.getText().toString());
            Jl = Double.parseDouble(inertiaLengthInput.getText().toString());
            Jh = Double.parseDouble(inertiaHeightInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(frame.getApplicationContext(), "Please insert a valid number",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // k is (Jl/l) over (Jh/h). For example, l = 6, h = 4 and Jl = Jh = 1 give k = 0.667 and k
        // + 2 = 2.667. Double division by zero does not throw, so a zero input yields Infinity or
        // NaN, which the formatter prints.
        double k = (Jl / Jh) * (h / l);

        // The load is a constant, not an input, and every result below scales linearly with it.
        double q = 20F;

        // Each foot carries half of the total load q*l; in the example l = 6 gives 60.
        double Ya = l * q / 2;
        double Yb = l * q / 2;
        // The horizontal thrust is ql²/(4h(k+2)); in the example this is 720/(4·4·2.667) = 16.875.
        double Ha = l * q * l / (4 * h * (k + 2));
        double Hb = l * q * l / (4 * h * (k + 2));
        // MM is the base moment ql²/(12(k+2)), which is 22.5 in the example, and MM2 is the joint
        // moment -ql²/(6(k+2)) = -45. MM3 adds the simple-beam value ql²/8 = 90 to MM2, giving 45
        // at midspan.
        double MM = l * q * l / (12 * (k + 2));
        double MM2 = -l * q * l / (6 * (k + 2));
        double MM3 = l * q * l / 8 - l * q * l / (6 * (k + 2));

        String yA = format.format(Ya);
        String yB = format.format(Yb);
        String hA = format.format(Ha);
        String hB = format.format(Hb);
        String mA = format.format(MM);
        String mB = format.format(MM);
        String mC = format.format(MM2);
        String mD = format.format(MM2);
        String mL = format.format(MM3);

        // The unit text is appended literally, so the labels stay "KN" and "KNm" whatever the
        // inputs mean.
        verticalAView.setText("Va = " + yA + " KN");
        verticalBView.setText("Vb = " + yB + " KN");
        horizontalAView.setText("Ha = " + hA + " KN");
        horizontalBView.setText("Hb = " + hB + " KN");
        momentAView.setText("Ma = " + mA + " KNm");
        momentBView.setText("Mb = " + mB + " KNm");
        momentCView.setText("Mc = " + mC + " KNm");
        momentDView.setText("Md = " + mD + " KNm");
        midspanMomentView.setText("M(l/2) = " + mL + " KNm");
    }
}
