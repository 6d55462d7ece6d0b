package dorriren.it.structuralbeamlite;

import android.content.Context;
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
 * OnClickListener for the calculate button.
 *
 * Computes reactions, bending moment, shear force, and maximum
 * deflection for a beam fixed at A and supported at B under a
 * uniform load, then plots three charts (moment, shear, deflection)
 * and displays a numeric summary in the result TextView.
 */
class BeamResultClickListener2 implements View.OnClickListener {

    /** Host activity (used for context, IME control, and string resources). */
    final TraveIncAppDistr activity;
    /** Beam span input field. */
    final EditText lengthInput;
    /** Modulus of elasticity input field. */
    final EditText modulusInput;
    /** Second moment of area input field. */
    final EditText inertiaInput;
    /** Formatter applied to all computed values. */
    final DecimalFormat decimalFormat;
    /** Force unit labels; index 0 is the active unit. */
    final String[] forceUnits;
    /** Moment unit labels; index 0 is the active unit. */
    final String[] momentUnits;
    /** Deflection unit labels; index 0 is the active unit. */
    final String[] deflectionUnits;
    /** TextView that receives the numeric result summary. */
    final TextView resultView;

    /**
     * Constructor storing all the input widgets and display components
     * required to run the beam calculation.
     *
     * @param activity        Host activity
     * @param lengthInput     Beam span EditText
     * @param modulusInput    Modulus of elasticity EditText
     * @param inertiaInput    Second moment of area EditText
     * @param decimalFormat   Format for numeric output
     * @param forceUnits      Force unit labels array
     * @param momentUnits     Moment unit labels array
     * @param deflectionUnits Deflection unit labels array
     * @param resultView      TextView for numeric results
     */
    BeamResultClickListener2(TraveIncAppDistr activity, EditText lengthInput, EditText modulusInput, EditText inertiaInput, DecimalFormat decimalFormat, String[] forceUnits, String[] momentUnits, String[] deflectionUnits, TextView resultView) {
        // The three unit arrays are kept by reference and only element 0 is ever read, so each
        // must hold at least one label. Changes the caller makes to them later show up in the next
        // calculation.
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.decimalFormat = decimalFormat;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.deflectionUnits = deflectionUnits;
        this.resultView = resultView;
    }

    /**
     * Calculates the bending moment along the beam.
     *
     * @param wb Distributed load
     * @param L  Beam span
     * @param X  Position along the beam
     * @return   Bending moment
     */
    private float calculateBendingMoment(float wb, float L, float X) {
        //M = (5/8) * Wb * L * X - Wb * L * L / 8 - Wb * X * X / 2
        return (0.625f * wb * L * X) - (wb * L * L / 8f) - (wb * X * X / 2f);
    }

    /**
     * Calculates the maximum deflection of the beam.
     *
     * @param wb Distributed load
     * @param L  Beam span
     * @param e  Modulus of elasticity
     * @param j  Second moment of area
     * @param X  Position along the beam - unused in formula
     * @return   Maximum deflection
     */
    private float calculateDeflection(float wb, float L, float e, Float j, float X) {
        //Fmax = Wb * L^4 / (184.6 * E * J), scaled by the unit factors
        return (float) (wb * Math.pow(L, 4)) / (e * 1000 * j) * 0.0054161216f * 1000;
    }

    /**
     * Calculates the shear force along the beam.
     *
     * @param wb Distributed load
     * @param L  Beam span
     * @param X  Position along the beam
     * @return   Shear force
     */
    private float calculateShear(float wb, float L, float X) {
        //S = (5/8) * Wb * L - Wb * X
        return (0.625f * wb * L) - (wb * X);
    }

    /**
     * Reads the three inputs, computes reactions, plots the moment,
     * shear, and deflection charts, and prints a numeric summary.
     *
     * @param view The clicked button view (unused)
     */
    @Override
    public void onClick(View view) {
        //Hide the soft keyboard
        InputMethodManager keyboard = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This runs even when validation below fails.
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);

        //Retrieve chart and chart axes
        LineChart lineChart = activity.findViewById(R.id.chart);
        b.a.a.a.c.g leftAxis = lineChart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = lineChart.getAxisRight();
        b.a.a.a.c.f xAxis = lineChart.getXAxis();
        leftAxis.d(false);
        //Chart entries
        ArrayList<b.a.a.a.d.h> valsMoment = new ArrayList<>();

        //Retrieve chart and chart axes
        LineChart lineChart2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = lineChart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = lineChart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = lineChart2.getXAxis();
        leftAxis2.d(false);
        //Chart entries
        ArrayList<b.a.a.a.d.h> valsTaglio = new ArrayList<>();

        //Retrieve chart and chart axes
        LineChart lineChart3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = lineChart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = lineChart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = lineChart3.getXAxis();
        leftAxis3.d(false);
        //Chart entries
        ArrayList<b.a.a.a.d.h> valsDef = new ArrayList<>();

        //Validation from user input
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        } else if (modulusInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        } else if (inertiaInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        }

        // Text that Float.parseFloat cannot read as a number shows its own message and leaves the
        // results as they were.
        float lengthBeam, modulus, inertia;
        try {
            lengthBeam = Float.parseFloat(lengthInput.getText().toString());
            modulus = Float.parseFloat(modulusInput.getText().toString());
            inertia = Float.parseFloat(inertiaInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
            return;
        }
        // The load is fixed here and not read from an input, so every reaction, moment, shear and
        // deflection below scales with this value.
        float wbLoad = 20.0f;
        // Worked example with L = 5: Ya = 20·5·0.625 = 62.5 and Yb = 20·5·0.375 = 37.5, so Ya + Yb
        // = 100 = wbLoad·L. Ma = 20·25·0.125 = 62.5.
        float ya = wbLoad * lengthBeam * 0.625f;
        float ma = wbLoad * lengthBeam * lengthBeam * 0.125f;
        float yb = wbLoad * lengthBeam * 0.375f;
        // These sample points fall at every tenth of the span. Together with 0 and lengthBeam they
        // give the 11 positions used by both charts and both result tables. For L = 5 they are
        // 0.5, 1.0, … 4.5.
        float y1 = lengthBeam * 0.1f;
        float y2 = lengthBeam * 0.2f;
        float y3 = lengthBeam * 0.3f;
        float y4 = lengthBeam * 0.4f;
        float y5 = lengthBeam * 0.5f;
        float y6 = lengthBeam * 0.6f;
        float y7 = lengthBeam * 0.7f;
        float y8 = lengthBeam * 0.8f;
        float y9 = lengthBeam * 0.9f;
        // This is the point of maximum deflection, a fixed fraction of the span from the fixed end
        // A; for L = 5 it is about 2.8925.
        float xValue = 0.5785f * lengthBeam;

        float momentAtXZero = calculateBendingMoment(wbLoad, lengthBeam, 0f);
        String completeOutput = "";
        completeOutput = completeOutput + "Reactions: \n";
        // Xa here and Mb below are printed as literal zeros, not computed.
        completeOutput = completeOutput + "Xa = " + decimalFormat.format(0) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "Ya = " + decimalFormat.format(ya) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "Yb = " + decimalFormat.format(yb) + forceUnits[0] + "\n";
        // Ma is listed positive among the reactions but negated in the Moment section below. The
        // negated value matches calculateBendingMoment at x = 0: for L = 5, 0 − 20·25/8 − 0 =
        // −62.5.
        completeOutput = completeOutput + "Ma = " + decimalFormat.format(ma) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "Mb = " + decimalFormat.format(0) + momentUnits[0] + "\n\n";

        completeOutput = completeOutput + "------------------------------------------------------------\n\n";

        completeOutput = completeOutput + "Shear: \n";
        completeOutput = completeOutput + "Sa = " + decimalFormat.format(ya) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "Sb = " + decimalFormat.format(-yb) + forceUnits[0] + "\n\n";

        completeOutput = completeOutput + "------------------------------------------------------------\n\n";

        completeOutput = completeOutput + "Moment: \n";
        completeOutput = completeOutput + "Ma = " + decimalFormat.format(-ma) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "Mb = " + decimalFormat.format(0) + momentUnits[0] + "\n\n";

        completeOutput = completeOutput + "------------------------------------------------------------\n\n";

        // This fills the moment at the 11 points. The second argument runs 0–10 in the same order
        // as the labels added to xVals, so both lists must keep the same length and order. As an
        // end check for L = 5, M(0) = −62.5 and M(5) = 312.5 − 62.5 − 250 = 0.
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, 0), 0));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y1), 1));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y2), 2));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y3), 3));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y4), 4));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y5), 5));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y6), 6));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y7), 7));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y8), 8));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, y9), 9));
        valsMoment.add(new b.a.a.a.d.h(calculateBendingMoment(wbLoad, lengthBeam, lengthBeam), 10));
        // 11 entries

        b.a.a.a.d.j setCompMoment = new b.a.a.a.d.j(valsMoment, activity.getString(R.string.grafico_momento));
        // The labels are the formatted positions along the beam, not the raw indices 0–10.
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(decimalFormat.format(0));
        xVals.add(decimalFormat.format(y1));
        xVals.add(decimalFormat.format(y2));
        xVals.add(decimalFormat.format(y3));
        xVals.add(decimalFormat.format(y4));
        xVals.add(decimalFormat.format(y5));
        xVals.add(decimalFormat.format(y6));
        xVals.add(decimalFormat.format(y7));
        xVals.add(decimalFormat.format(y8));
        xVals.add(decimalFormat.format(y9));
        xVals.add(decimalFormat.format(lengthBeam));

        ArrayList<b.a.a.a.d.j> dataSets = new ArrayList<b.a.a.a.d.j>();
        dataSets.add(setCompMoment);

        // setCompMoment is already in dataSets, and the list holds the same object, so styling it
        // after the add still applies.
        setCompMoment.a(new int[]{Color.argb(255, 0, 150, 136)});
        setCompMoment.g(Color.argb(255, 0, 150, 136));
        setCompMoment.e(Color.LTGRAY);
        setCompMoment.a(2f);

        b.a.a.a.d.f<b.a.a.a.d.j> dataMoment = new b.a.a.a.d.i(xVals, dataSets);
        lineChart.setData(dataMoment);

        b.a.a.a.c.d limitLeft = new b.a.a.a.c.d(0f);
        limitLeft.a(4f);
        limitLeft.a(Color.LTGRAY);
        limitLeft.a(10f, 10f, 0);
        limitLeft.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLeft.b(10f);

        leftAxis.a(limitLeft);
        dataMoment.a(new b.a.a.a.e.b_2(2));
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

        lineChart.getLegend().a(Color.LTGRAY);
        lineChart.setDrawGridBackground(false);

        lineChart.a(2000);
        lineChart.invalidate();

        // This fills the shear at the same 11 points; it falls linearly by wbLoad per unit length.
        // For L = 5, S(0) = 62.5 = Ya and S(5) = 62.5 − 100 = −37.5. The shear crosses zero at x =
        // 0.625·L = 3.125.
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, 0), 0));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y1), 1));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y2), 2));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y3), 3));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y4), 4));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y5), 5));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y6), 6));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y7), 7));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y8), 8));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, y9), 9));
        valsTaglio.add(new b.a.a.a.d.h(calculateShear(wbLoad, lengthBeam, lengthBeam), 10));
        // 11 entries

        b.a.a.a.d.j setCompTaglio = new b.a.a.a.d.j(valsTaglio, activity.getString(R.string.grafico_taglio));
        // These are the same labels as xVals, built again so each chart gets its own list.
        ArrayList<String> xVals2 = new ArrayList<String>();
        xVals2.add(decimalFormat.format(0));
        xVals2.add(decimalFormat.format(y1));
        xVals2.add(decimalFormat.format(y2));
        xVals2.add(decimalFormat.format(y3));
        xVals2.add(decimalFormat.format(y4));
        xVals2.add(decimalFormat.format(y5));
        xVals2.add(decimalFormat.format(y6));
        xVals2.add(decimalFormat.format(y7));
        xVals2.add(decimalFormat.format(y8));
        xVals2.add(decimalFormat.format(y9));
        xVals2.add(decimalFormat.format(lengthBeam));

        ArrayList<b.a.a.a.d.j> dataSets2 = new ArrayList<b.a.a.a.d.j>();
        dataSets2.add(setCompTaglio);

        setCompTaglio.a(new int[]{Color.argb(255, 241, 88, 45)});
        setCompTaglio.g(Color.argb(255, 241, 88, 45));
        setCompTaglio.e(Color.LTGRAY);
        setCompTaglio.a(2f);

        b.a.a.a.d.f<b.a.a.a.d.j> dataTaglio = new b.a.a.a.d.i(xVals2, dataSets2);
        lineChart2.setData(dataTaglio);

        b.a.a.a.c.d limitLeft2 = new b.a.a.a.c.d(0f);
        limitLeft2.a(Color.LTGRAY);
        limitLeft2.a(4f);
        limitLeft2.a(10f, 10f, 0);
        limitLeft2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLeft2.b(10f);

        leftAxis2.a(limitLeft2);
        dataTaglio.a(new b.a.a.a.e.b_2(2));
        leftAxis2.a(true);
        leftAxis2.a(Color.LTGRAY);
        leftAxis2.c(true);
        leftAxis2.b(true);

        lineChart2.setDrawGridBackground(false);
        rightAxis2.a(Color.LTGRAY);

        xAxis2.b(true);
        xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis2.a(10f);
        xAxis2.a(Color.LTGRAY);
        xAxis2.b(true);

        lineChart2.getLegend().a(Color.LTGRAY);

        lineChart2.a(2000);
        lineChart2.invalidate();

        // The deflection chart holds a single entry at index 0 with a single label, so it shows
        // one point rather than a curve. calculateDeflection ignores xValue, and its two factors
        // of 1000 cancel. Since 0.0054161216 is 1/184.6, the result is wb·L^4/(184.6·e·j) up to
        // float rounding. A zero modulus or inertia gives Infinity or NaN in float arithmetic rather
        // than an exception.
        valsDef.add(new b.a.a.a.d.h(calculateDeflection(wbLoad, lengthBeam, modulus, inertia, xValue), 0));

        b.a.a.a.d.j setCompDef = new b.a.a.a.d.j(valsDef, "Max Deflection point Graph (" + deflectionUnits[0] + ")");
        ArrayList<String> xVals3 = new ArrayList<String>();
        xVals3.add(decimalFormat.format(xValue));

        ArrayList<b.a.a.a.d.j> dataSets3 = new ArrayList<b.a.a.a.d.j>();
        dataSets3.add(setCompDef);

        setCompDef.a(new int[]{Color.argb(255, 33, 150, 243)});
        setCompDef.g(Color.argb(255, 33, 150, 243));
        setCompDef.e(Color.LTGRAY);
        setCompDef.a(2f);

        b.a.a.a.d.f<b.a.a.a.d.j> dataDef = new b.a.a.a.d.i(xVals3, dataSets3);
        lineChart3.setData(dataDef);

        b.a.a.a.c.d limitLeft3 = new b.a.a.a.c.d(0f);
        limitLeft3.a(Color.LTGRAY);
        limitLeft3.a(4f);
        limitLeft3.a(10f, 10f, 0);
        limitLeft3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLeft3.b(10f);

        leftAxis3.a(limitLeft3);
        dataDef.a(new b.a.a.a.e.b_2(2));
        leftAxis3.a(true);
        leftAxis3.a(Color.LTGRAY);
        leftAxis3.c(true);
        leftAxis3.b(true);

        lineChart3.setDrawGridBackground(false);
        rightAxis3.a(Color.LTGRAY);

        xAxis3.b(true);
        xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis3.a(10f);
        xAxis3.a(Color.LTGRAY);
        xAxis3.b(true);

        lineChart3.getLegend().a(Color.LTGRAY);

        lineChart3.a(2000);
        lineChart3.invalidate();

        // These tables recompute the values plotted above at the same 11 positions. If the sample
        // points change, the charts and the tables must change together.
        completeOutput = completeOutput + "MOMENT RESULTS\n(x value every Length/10 positions)\n\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(0) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, 0)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y1) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y1)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y2) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y2)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y3) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y3)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y4) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y4)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y5) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y5)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y6) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y6)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y7) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y7)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y8) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y8)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(y9) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, y9)) + momentUnits[0] + "\n";
        completeOutput = completeOutput + "M(x=" + decimalFormat.format(lengthBeam) + ") = " + decimalFormat.format(calculateBendingMoment(wbLoad, lengthBeam, lengthBeam)) + momentUnits[0] + "\n\n";

        completeOutput = completeOutput + "\n\n";

        completeOutput = completeOutput + "SHEAR RESULTS\n(x value every Length/10 positions)\n\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(0) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, 0)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y1) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y1)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y2) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y2)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y3) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y3)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y4) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y4)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y5) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y5)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y6) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y6)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y7) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y7)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y8) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y8)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(y9) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, y9)) + forceUnits[0] + "\n";
        completeOutput = completeOutput + "S(x=" + decimalFormat.format(lengthBeam) + ") = " + decimalFormat.format(calculateShear(wbLoad, lengthBeam, lengthBeam)) + forceUnits[0] + "\n\n";

        completeOutput = completeOutput + "DEFLECTION RESULTS\n\n";
        // xValue is concatenated directly, so it prints with Float.toString and not through
        // decimalFormat like every other number here.
        completeOutput = completeOutput + "fmax = " + decimalFormat.format(calculateDeflection(wbLoad, lengthBeam, modulus, inertia, xValue)) + " (" + deflectionUnits[0] + ")" + " in x = " + xValue + "\n";

        // The whole summary is replaced on each tap; nothing from a previous run is kept.
        resultView.setText(completeOutput);
    }
}
