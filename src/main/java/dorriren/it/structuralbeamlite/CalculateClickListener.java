/*
 * Validates three text fields, parses length L, modulus E and inertia J, and fixes the load q at
 * 20. From these it builds a reactions summary, fills three line charts and writes a text report
 * to resultView. momentAt and shearAt are sampled at eleven points L/10 apart, and deflectionAt at
 * one point. The charts and the report get their values from the same calls with the same
 * arguments. Each click rebuilds every value from the fields. Between clicks the listener keeps
 * only the views, formatter and unit arrays passed to its constructor, and it reads element 0 of
 * each unit array when it builds text.
 */
package dorriren.it.structuralbeamlite;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Each instance is tied to one activity and its input views, and onClick may run any number of
 * times. Each run ends either with a toast and unchanged results, or with new chart data and new
 * text.
 */
class CalculateClickListener implements View.OnClickListener {

    /**
     * Used to hide the keyboard, find the three charts by id, read string resources and supply the
     * context for toasts.
     */
    final travIncAppTri activity;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    /**
     * Formats every figure and axis label except the x of the deflection line, which is appended
     * with Float.toString.
     */
    final DecimalFormat formatter;
    /**
     * Only element 0 of each unit array is read, as a suffix after numbers. It is read again on
     * every click, so a change to that element shows up in the next report.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;
    final TextView resultView;

    CalculateClickListener(travIncAppTri activity, EditText lengthInput, EditText modulusInput,
            EditText inertiaInput, DecimalFormat formatter, String[] forceUnits,
            String[] momentUnits, String[] lengthUnits, TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.formatter = formatter;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
        this.resultView = resultView;
    }

    /**
     * Moment with x measured from the B end: qLx/10 − qx³/(6L). For q=20 and L=10, x=10 gives 200
     * − 333.33 = −133.33, which equals −M_max, and x=0 gives 0. L=0 makes the second term 0/0, so
     * the result is NaN rather than an exception.
     */
    private float momentAt(float d_Quota, float d_Lunghezza, float d_x) {
        return (float) (((d_Quota * d_Lunghezza * d_x) / 10f) 
                - (d_Quota * Math.pow(d_x, 3)) / (6 * d_Lunghezza));
    }

    /**
     * Peak deflection: qL⁴/(E·1000·J) · 2.385. For q=20, L=10, E=1, J=1 this is 20·10⁴/1000 ·
     * 2.385 = 477. d_x does not enter the formula, so the result is the same at any x.
     */
    private float deflectionAt(float d_Quota, float d_Lunghezza, float d_Modulo,
                              Float d_Inerzia, float d_x) {
        // With E or J at zero this is a float division by zero, so the result is infinite (NaN
        // when L is also zero) and nothing is thrown. d_Inerzia is boxed, but onClick passes a
        // primitive float, so it is never null here.
        return (float) (((float) (d_Quota * Math.pow(d_Lunghezza, 4))
                / (d_Modulo * 1000 * d_Inerzia)) * 0.002385 * 1000);
    }

    /**
     * Shear with x from the B end: −qL/10 + qx²/(2L). It rises from −qL/10 at x=0 to 0.4qL at x=L.
     * For q=20 and L=10 that is −20 at B and −20 + 100 = 80 at A, the values printed as Sb and Sa.
     * It crosses zero at x = L/√5.
     */
    private float shearAt(float d_Quota, float d_Lunghezza, float d_x) {
        return -((d_Quota * d_Lunghezza) / 10f) + ((d_Quota * d_x * d_x) / (2 * d_Lunghezza));
    }

    /**
     * The keyboard is hidden and the charts and axes are looked up before any input check, so both
     * happen even when the input is then rejected.
     */
    @Override
    public void onClick(View v) {
        float d_Quota;
        float d_Lunghezza;
        float d_x;
        float d_Reazioni;
        float d_Spostamento;
        float d_Modulo;
        float d_Inerzia;
        float M_max;
        double c;

        InputMethodManager imm = (InputMethodManager) activity.
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        LineChart mChart = activity.findViewById(R.id.chart);
        b.a.a.a.c.g leftAxis = mChart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = mChart.getAxisRight();
        b.a.a.a.c.f xAxis = mChart.getXAxis();
        leftAxis.d(false);
        ArrayList<b.a.a.a.d.h> vals = new ArrayList<>();

        LineChart mChart2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = mChart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = mChart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = mChart2.getXAxis();
        leftAxis2.d(false);
        ArrayList<b.a.a.a.d.h> vals2 = new ArrayList<>();

        LineChart mChart3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = mChart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = mChart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = mChart3.getXAxis();
        leftAxis3.d(false);
        ArrayList<b.a.a.a.d.h> vals3 = new ArrayList<>();

        // Empty text shows its field's message. Any other text that is not a number, such as "."
        // or " ", shows "Please insert a valid number". Either way the last results stay.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
        } else if (modulusInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
        } else if (inertiaInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
        } else {
            try {
                // Float.parseFloat trims surrounding whitespace and also accepts forms such as
                // "1e3", "NaN" or "Infinity", which go into the formulas unchanged. All three
                // parses share one try, so a bad value in any field gives the same message.
                d_Lunghezza = Float.parseFloat(lengthInput.getText().toString());
                d_Modulo = Float.parseFloat(modulusInput.getText().toString());
                d_Inerzia = Float.parseFloat(inertiaInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
                // The return keeps the code below from running with d_Lunghezza, d_Modulo or
                // d_Inerzia unassigned.
                return;
            }

            // The load is not read from any field, so only L, E and J change the results.
            d_Quota = 20f;
            // Yb = qL/10, which is 20 for L=10. Ya below is 0.4qL = 80, and the two add up to qL/2
            // = 100.
            d_Reazioni = (d_Quota * d_Lunghezza) / 10;
            // M_max ≈ qL²/15: 20·10·10·0.06666667 = 133.33 for L=10. It is printed positive as the
            // reaction Ma.
            M_max = d_Quota * d_Lunghezza * d_Lunghezza * 0.06666667f;

            // Shear at B is the negative of Yb: −20 for L=10, equal to shearAt at x=0.
            d_Spostamento = -d_Reazioni;

            // The end moment at A carries its sign: −133.33 for L=10, the same as momentAt at x=L
            // and the first moment chart point.
            c = -M_max;
            momentAt(d_Quota, d_Lunghezza, 0f);

            float d_Ya = d_Quota * d_Lunghezza * 0.4f;
            // Xa and Mb are printed as 0 on every click. This block becomes the head of resultOut
            // and is shown only after all three charts are filled.
            String reactions = "Reactions: \nXa = " + this.formatter.format(0f) + forceUnits[0] + "\n"
                    + "Ya = " + this.formatter.format(d_Ya) + forceUnits[0] + "\n"
                    + "Yb = " + this.formatter.format(d_Reazioni) + forceUnits[0] + "\n"
                    + "Ma = " + this.formatter.format(M_max) + momentUnits[0] + "\n"
                    + "Mb = " + this.formatter.format(0f) + momentUnits[0] + "\n\n"
                    + "------------------------------------------------------------\n\n"
                    + "Shear: \n"
                    + "Sa = " + this.formatter.format(d_Ya) + forceUnits[0] + "\n"
                    + "Sb = " + this.formatter.format(d_Spostamento) + forceUnits[0] + "\n\n"
                    + "------------------------------------------------------------\n\n"
                    + "Moment: \n"
                    + "Ma = " + this.formatter.format(c) + momentUnits[0] + "\n"
                    + "Mb = " + this.formatter.format(0.0) + momentUnits[0] + "\n\n"
                    + "------------------------------------------------------------\n\n";

            // Nine interior positions L/10 apart, 1 to 9 for L=10. They serve twice: as x labels
            // counted from A, and in reverse order as the x passed to momentAt and shearAt, which
            // count from B.
            float d_incrementoX = d_Lunghezza * 0.1f;
            float d_incrementoX2 = d_Lunghezza * 0.2f;
            float d_incrementoX3 = d_Lunghezza * 0.3f;
            float d_incrementoX4 = d_Lunghezza * 0.4f;
            float d_incrementoX5 = d_Lunghezza * 0.5f;
            float d_incrementoX6 = d_Lunghezza * 0.6f;
            float d_incrementoX7 = d_Lunghezza * 0.7f;
            float d_incrementoX8 = d_Lunghezza * 0.8f;
            float d_incrementoX9 = d_Lunghezza * 0.9f;
            // point of maximum deflection, L/√5 from B, given from A like the labels
            d_x = (float) (d_Lunghezza - d_Lunghezza / Math.sqrt(5));

            // Index k receives the moment at x = L − kL/10, so index 0 (label 0) is A at x=L and
            // index 10 (label L) is B at x=0. For L=10, index 5 is momentAt(5) = 100 − 41.67 =
            // 58.33, and index 2 is momentAt(8) = 160 − 170.67 = −10.67.
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_Lunghezza), 0));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX9), 1));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX8), 2));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX7), 3));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX6), 4));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX5), 5));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX4), 6));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX3), 7));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX2), 8));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, d_incrementoX), 9));
            vals.add(new b.a.a.a.d.h(momentAt(d_Quota, d_Lunghezza, 0f), 10));

            b.a.a.a.d.j set1 = new b.a.a.a.d.j(vals,
                    activity.getString(R.string.grafico_momento));

            // Eleven labels running from 0 to L, in the same order as the indices 0–10 given to
            // vals.
            ArrayList<String> xVals = new ArrayList<>();
            xVals.add(this.formatter.format(0f));
            xVals.add(this.formatter.format(d_incrementoX));
            xVals.add(this.formatter.format(d_incrementoX2));
            xVals.add(this.formatter.format(d_incrementoX3));
            xVals.add(this.formatter.format(d_incrementoX4));
            xVals.add(this.formatter.format(d_incrementoX5));
            xVals.add(this.formatter.format(d_incrementoX6));
            xVals.add(this.formatter.format(d_incrementoX7));
            xVals.add(this.formatter.format(d_incrementoX8));
            xVals.add(this.formatter.format(d_incrementoX9));
            xVals.add(this.formatter.format(d_Lunghezza));

            ArrayList<b.a.a.a.d.j> dataSets = new ArrayList<>();
            dataSets.add(set1);
            set1.a(new int[]{Color.argb(255, 0, 150, 136)});
            set1.g(Color.argb(255, 0, 150, 136));
            set1.e(Color.LTGRAY);
            set1.a(2.0f);

            b.a.a.a.d.f<b.a.a.a.d.j> data = new b.a.a.a.d.i(xVals, dataSets);
            mChart.setData(data);

            b.a.a.a.c.d limitLine = new b.a.a.a.c.d(0f);
            limitLine.a(4.0f);
            limitLine.a(Color.LTGRAY);
            limitLine.a(10f, 10f, 0f);
            limitLine.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine.b(10f);
            leftAxis.a(limitLine);

            data.a(new b.a.a.a.e.b_2(2));
            leftAxis.a(true);
            leftAxis.a(Color.LTGRAY);
            leftAxis.c(true);
            leftAxis.b(true);
            rightAxis.a(Color.LTGRAY);
            xAxis.b(true);
            xAxis.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis.a(10f);
            xAxis.a(Color.LTGRAY);
            xAxis.b(true);
            mChart.getLegend().a(Color.LTGRAY);
            mChart.setDrawGridBackground(false);
            mChart.a(2000);
            // invalidate() asks the view to redraw after its data and styling have been set.
            mChart.invalidate();

            // Uses the same reversed sampling as the moment chart. For L=10, index 0 is
            // shearAt(10) = 80 at A, index 10 is shearAt(0) = −20 at B, and index 5 is −20 + 25 =
            // 5.
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_Lunghezza), 0));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX9), 1));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX8), 2));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX7), 3));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX6), 4));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX5), 5));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX4), 6));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX3), 7));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX2), 8));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, d_incrementoX), 9));
            vals2.add(new b.a.a.a.d.h(shearAt(d_Quota, d_Lunghezza, 0f), 10));

            b.a.a.a.d.j set2 = new b.a.a.a.d.j(vals2,
                    activity.getString(R.string.grafico_taglio));

            ArrayList<String> xVals2 = new ArrayList<>();
            xVals2.add(this.formatter.format(0f));
            xVals2.add(this.formatter.format(d_incrementoX));
            xVals2.add(this.formatter.format(d_incrementoX2));
            xVals2.add(this.formatter.format(d_incrementoX3));
            xVals2.add(this.formatter.format(d_incrementoX4));
            xVals2.add(this.formatter.format(d_incrementoX5));
            xVals2.add(this.formatter.format(d_incrementoX6));
            xVals2.add(this.formatter.format(d_incrementoX7));
            xVals2.add(this.formatter.format(d_incrementoX8));
            xVals2.add(this.formatter.format(d_incrementoX9));
            xVals2.add(this.formatter.format(d_Lunghezza));

            ArrayList<b.a.a.a.d.j> dataSets2 = new ArrayList<>();
            dataSets2.add(set2);
            set2.a(new int[]{Color.argb(255, 241, 88, 45)});
            set2.g(Color.argb(255, 241, 88, 45));
            set2.e(Color.LTGRAY);
            set2.a(2.0f);

            b.a.a.a.d.f<b.a.a.a.d.j> data2 = new b.a.a.a.d.i(xVals2, dataSets2);
            mChart2.setData(data2);

            b.a.a.a.c.d limitLine2 = new b.a.a.a.c.d(0f);
            limitLine2.a(Color.LTGRAY);
            limitLine2.a(4.0f);
            limitLine2.a(10f, 10f, 0f);
            limitLine2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine2.b(10f);
            leftAxis2.a(limitLine2);

            data2.a(new b.a.a.a.e.b_2(2));
            leftAxis2.a(true);
            leftAxis2.a(Color.LTGRAY);
            leftAxis2.c(true);
            leftAxis2.b(true);
            mChart2.setDrawGridBackground(false);
            rightAxis2.a(Color.LTGRAY);
            xAxis2.b(true);
            xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis2.a(10f);
            xAxis2.a(Color.LTGRAY);
            xAxis2.b(true);
            mChart2.getLegend().a(Color.LTGRAY);

            mChart2.a(2000);
            mChart2.invalidate();

            // Chart 3 holds a single point at d_x = L − L/√5 (5.528 for L=10) with one matching label.
            vals3.add(new b.a.a.a.d.h(deflectionAt(d_Quota, d_Lunghezza, d_Modulo, d_Inerzia, d_x), 0));

            // The legend text carries the length unit read from element 0 of lengthUnits on this
            // click.
            b.a.a.a.d.j set3 = new b.a.a.a.d.j(vals3,
                    "Max Deflection point Graph (" + lengthUnits[0] + ")");

            ArrayList<String> xVals3 = new ArrayList<>();
            // The only label is d_x passed through the formatter, while the report prints d_x
            // again without it.
            xVals3.add(this.formatter.format(d_x));

            ArrayList<b.a.a.a.d.j> dataSets3 = new ArrayList<>();
            dataSets3.add(set3);
            set3.a(new int[]{Color.argb(255, 33, 150, 243)});
            set3.g(Color.argb(255, 33, 150, 243));
            set3.e(Color.LTGRAY);
            set3.a(2.0f);

            b.a.a.a.d.f<b.a.a.a.d.j> data3 = new b.a.a.a.d.i(xVals3, dataSets3);
            mChart3.setData(data3);

            b.a.a.a.c.d limitLine3 = new b.a.a.a.c.d(0f);
            limitLine3.a(Color.LTGRAY);
            limitLine3.a(4.0f);
            limitLine3.a(10f, 10f, 0f);
            limitLine3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine3.b(10f);
            leftAxis3.a(limitLine3);

            data3.a(new b.a.a.a.e.b_2(2));
            leftAxis3.a(true);
            leftAxis3.a(Color.LTGRAY);
            leftAxis3.c(true);
            leftAxis3.b(true);

            mChart3.setDrawGridBackground(false);
            rightAxis3.a(Color.LTGRAY);
            xAxis3.b(true);
            xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis3.a(10f);
            xAxis3.a(Color.LTGRAY);
            xAxis3.b(true);
            mChart3.getLegend().a(Color.LTGRAY);
            mChart3.a(2000);
            mChart3.invalidate();

            // Each line pairs the label x = kL/10 from A with the value at L − kL/10 from B, the
            // same pairing the charts use. For L=10, M(x=0) is −133.33, matching the signed Ma
            // above, and S(x=5) is 5. The deflection line appends d_x by string concatenation, so
            // it prints through Float.toString, for example 5.527864 for L=10.
            String resultOut = reactions + "MOMENT RESULTS\n"
                    + "(x value every Length/10 positions)\n\n"
                    + "M(x=" + this.formatter.format(0f) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_Lunghezza))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX9))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX2) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX8))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX3) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX7))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX4) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX6))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX5) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX5))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX6) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX4))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX7) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX3))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX8) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX2))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_incrementoX9) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, d_incrementoX))
                    + momentUnits[0] + "\n"
                    + "M(x=" + this.formatter.format(d_Lunghezza) + ") = "
                    + this.formatter.format(momentAt(d_Quota, d_Lunghezza, 0f))
                    + momentUnits[0] + "\n\n"
                    + "\n\n"
                    + "SHEAR RESULTS\n"
                    + "(x value every Length/10 positions)\n\n"
                    + "S(x=" + this.formatter.format(0f) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_Lunghezza))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX9))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX2) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX8))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX3) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX7))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX4) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX6))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX5) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX5))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX6) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX4))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX7) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX3))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX8) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX2))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_incrementoX9) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, d_incrementoX))
                    + forceUnits[0] + "\n"
                    + "S(x=" + this.formatter.format(d_Lunghezza) + ") = "
                    + this.formatter.format(shearAt(d_Quota, d_Lunghezza, 0f))
                    + forceUnits[0] + "\n\n"
                    + "DEFLECTION RESULTS\n\n"
                    + "fmax = " + this.formatter.format(deflectionAt(d_Quota,
                    d_Lunghezza, d_Modulo, d_Inerzia, d_x))
                    + " (" + lengthUnits[0] + " ) in x = " + d_x + "\n";

            resultView.setText(resultOut);
        }
    }
}
