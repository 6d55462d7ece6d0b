/*
 * Fills a TextView with a fixed table of twenty-one labelled values, N.01 to N.21, each formatted
 * with the injected DecimalFormat and followed by " KN". No input is read and nothing is computed,
 * so every click produces the same text. Only the DecimalFormat pattern decides how the numbers
 * look.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

class NodeLoadTableClickListener implements View.OnClickListener {
    final Monie activity;
    /**
     * Used only to format the constants, so the table's rounding and decimal separator come
     * entirely from this instance.
     */
    final DecimalFormat decimalFormat;
    final TextView resultView;

    NodeLoadTableClickListener(Monie activity, DecimalFormat decimalFormat, TextView resultView) {
        this.activity = activity;
        this.decimalFormat = decimalFormat;
        this.resultView = resultView;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard even though this screen reads nothing typed.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // The first entry is preceded by a newline, so the table starts one line below the top of
        // the view, and each entry ends with its own newline.
        String nodeForcecalculation = "";
        nodeForcecalculation = nodeForcecalculation + "\n" + "N.01 = " + decimalFormat.format(0.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.02 = " + decimalFormat.format(90.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.03 = " + decimalFormat.format(160.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.04 = " + decimalFormat.format(210.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.05 = " + decimalFormat.format(240.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.06 = " + decimalFormat.format(-90.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.07 = " + decimalFormat.format(-160.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.08 = " + decimalFormat.format(-210.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.09 = " + decimalFormat.format(-240.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.10 = " + decimalFormat.format(-250.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.11 = " + decimalFormat.format(-100.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.12 = " + decimalFormat.format(127.28) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.13 = " + decimalFormat.format(-90.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.14 = " + decimalFormat.format(99.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.15 = " + decimalFormat.format(-70.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.16 = " + decimalFormat.format(70.72) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.17 = " + decimalFormat.format(-50.0) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.18 = " + decimalFormat.format(42.42) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.19 = " + decimalFormat.format(-30.0) + " KN" + "\n";
        // The printed digits depend on the DecimalFormat pattern: a pattern with two fraction
        // digits shows this value as 14.14.
        nodeForcecalculation = nodeForcecalculation + "N.20 = " + decimalFormat.format(14.139999999999999) + " KN" + "\n";
        nodeForcecalculation = nodeForcecalculation + "N.21 = " + decimalFormat.format(-20.0) + " KN" + "\n";

        // setText replaces the previous content, so repeated clicks leave one copy of the table in
        // the view rather than appending.
        resultView.setText(nodeForcecalculation);
    }
}
