/*
 * Shows three section properties of a solid circle on each click: the moment of inertia, a
 * resistance value and the area. The radius is fixed at 20 and no input field is read, so every
 * click writes the same three formatted values into the views passed to the constructor.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

class CrossSectionListener implements View.OnClickListener {

    final Tondino activity;
    final DecimalFormat format;
    final TextView inertiaView;
    final TextView resistanceView;
    final TextView areaView;

    CrossSectionListener(Tondino activity, DecimalFormat format, TextView inertiaView,
            TextView resistanceView, TextView areaView) {
        this.activity = activity;
        this.format = format;
        this.inertiaView = inertiaView;
        this.resistanceView = resistanceView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        double raggio = 20;
        // π·r⁴/4 with r=20 is 40000π, about 125663.7.
        double inerzia = Math.PI * Math.pow(raggio, 4) / 4;
        // π·r³/4 with r=20 is 2000π, about 6283.2.
        double resistenza = Math.PI * Math.pow(raggio, 3) / 4;
        // π·r² with r=20 is 400π, about 1256.6.
        double area = Math.PI * Math.pow(raggio, 2);

        String inerziaFormattato = format.format(inerzia);
        String resistenzaFormattato = format.format(resistenza);
        String areaFormattato = format.format(area);

        inertiaView.setText(inerziaFormattato);
        resistanceView.setText(resistenzaFormattato);
        areaView.setText(areaFormattato);
    }
}
