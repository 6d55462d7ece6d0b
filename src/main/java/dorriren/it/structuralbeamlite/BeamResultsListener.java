/*
 * Computes moment, shear and deflection values at eleven evenly spaced positions from a length, E
 * and J typed into three EditText fields, using a fixed load of 20, then fills three LineCharts
 * and writes a text report. The listener keeps the inputs, number format, unit arrays and result
 * TextView it was given at construction. onClick hides the keyboard, reads the chart axes,
 * validates and parses the inputs, computes the reactions, fills each chart in turn, and builds
 * the report string, which is set on the view in one final call. Three private formulas supply the
 * value at a position. An empty or unparsable field shows a Toast and returns before any chart or
 * text is changed.
 */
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
 * One instance serves a click handler. Every field is final, and each click recomputes everything
 * from the current text of the fields, so repeated clicks carry no state between them.
 */
class BeamResultsListener implements View.OnClickListener {
    final TraveInc activity;
    final EditText lengthInput;
    final EditText elasticityInput;
    final EditText inertiaInput;
    /**
     * Formats every printed number and every axis label, so its pattern sets the precision of both
     * the report and the charts.
     */
    final DecimalFormat format;
    /**
     * Only element 0 of this array and the next two is ever read. Each array must therefore hold
     * at least one element, or building the report throws.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] deflectionUnits;
    final TextView resultView;

    /**
     * Stores the references exactly as passed; the unit arrays are not copied, so later changes to
     * their first elements show up in the next report.
     */
    BeamResultsListener(TraveInc activity, EditText lengthInput, EditText elasticityInput,
                        EditText inertiaInput, DecimalFormat format,
                        String[] forceUnits, String[] momentUnits, String[] deflectionUnits,
                        TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.elasticityInput = elasticityInput;
        this.inertiaInput = inertiaInput;
        this.format = format;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.deflectionUnits = deflectionUnits;
        this.resultView = resultView;
    }

    /**
     * Returns -(load·position²)/2, and length does not enter the result. For example, load 20 at
     * position 2.5 gives -(20·6.25)/2 = -62.5.
     */
    private float cantileverMoment(final float load, final float length, final float position) {
        return -(load * (position * position)) / (2.0f);
    }
    /**
     * After the factors of 1000 in the divisor and the final multiplier cancel, this is
     * load·x⁴/(8·E·J). With load 20, E 200, J 1 and x 5, that is 12500/1600000·1000 = 7.8125.
     * Halving x divides the result by 16. If E or J is zero, the float division gives an infinite
     * or NaN result instead of throwing.
     */
    private float deflection(final float load, final float length, final float elasticity, final Float inertia, final float x) {
        return (float) (load * Math.pow(x, 4.0)) / (elasticity * 8.0f * 1000.0f * inertia) * 1000.0f;
    }
    /**
     * Linear in position, so it is 0 at position 0. With load 20 and position 5 it gives 100,
     * which equals the reaction Ra for length 5.
     */
    private float shearForce(final float load, final float length, final float position) {
        return load * position;
    }

    @Override
    public void onClick(View view) {
        //hide soft keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the inputs are checked, so it is hidden even when a
        // Toast rejects the click.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        //Initialize results plot
        //Moment X plot
        LineChart mChart = activity.findViewById(R.id.chart);
        // The three charts are looked up and their axes read before any input is checked, so this
        // runs on every click, including clicks that end in a Toast. The moment, shear and
        // deflection blocks repeat the same sequence of calls with a different colour, so a change
        // to one usually needs the same change in the other two.
        b.a.a.a.c.g leftAxis = mChart.getAxisLeft();
        b.a.a.a.c.b_2 yAxis = mChart.getAxisRight();
        b.a.a.a.c.f xAxis = mChart.getXAxis();
        leftAxis.d(false);
        ArrayList<b.a.a.a.d.h> yVals1 = new ArrayList<>();
        //Shear Plot
        LineChart mChart2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = mChart2.getAxisLeft();
        b.a.a.a.c.b_2 yAxis2 = mChart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = mChart2.getXAxis();
        leftAxis2.d(false);
        ArrayList<b.a.a.a.d.h> yVals2 = new ArrayList<>();
        //Deflection plot
        final LineChart mChart3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = mChart3.getAxisLeft();
        b.a.a.a.c.b_2 yAxis3 = mChart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = mChart3.getXAxis();
        leftAxis3.d(false);
        ArrayList<b.a.a.a.d.h> yVals3 = new ArrayList<b.a.a.a.d.h>();
        //Results
        String results = "";

        //check entered data
        final String length;
        final String elasticity;
        final String inertia;
        // The load is not read from the screen. Every reaction, moment, shear and deflection value
        // scales linearly with it.
        final float load = 20.0f;
        // matches("") is true only for empty text, so whitespace-only input passes here and is
        // rejected later by parseFloat. The fields are checked in order, length, E, then J, and
        // only the first empty one gets a Toast.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        }
        if (elasticityInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        }
        if (inertiaInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        }
        length = lengthInput.getText().toString();
        elasticity = elasticityInput.getText().toString();
        inertia = inertiaInput.getText().toString();

        //Moment X plot
        final float length1, elasticity1, inertia1;
        // All three values are parsed in one try block, so any unparsable field gives the same
        // generic Toast. Returning here leaves the charts and resultView as they were. parseFloat
        // also accepts forms such as "1e3" or "NaN", and those pass through unchanged.
        try {
            length1 = Float.parseFloat(length);
            elasticity1 = Float.parseFloat(elasticity);
            inertia1 = Float.parseFloat(inertia);
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
            return;
        }
        final float load1 = load;
        cantileverMoment(load1, length1, 0.0f);

        // Eleven stations at tenths of the length. For length 5 they are 0, 0.5, 1.0, … 5.0. A
        // zero length puts every station at 0 and makes every value 0, and a negative length gives
        // negative stations.
        float l0 = 0.0f;
        float l1 = length1 * 0.1f;
        float l2 = length1 * 0.2f;
        float l3 = length1 * 0.3f;
        float l4 = length1 * 0.4f;
        float l5 = 0.5f * length1;
        float l6 = length1 * 0.6f;
        float l7 = length1 * 0.7f;
        float l8 = length1 * 0.8f;
        float l9 = length1 * 0.9f;
        float l10 = length1;

        //calculate reactions
        float Ra = length1 * load1;
        float Rb = 0;
        float Ma = -(Ra * length1) / 2.0f;
        float Mb = 0;
        float Sa = Ra;
        float Sb = 0;

        //Generate results
        results = results + "Reactions: \n";
        results = results + "Xa = " + format.format(0.0) + forceUnits[0] + "\n";
        results = results + "Ya = " + format.format(Ra) + forceUnits[0] + "\n";
        results = results + "Yb = " + format.format(Rb) + forceUnits[0] + "\n";
        results = results + "Ma = " + format.format(Ma) + momentUnits[0] + "\n";
        results = results + "Mb = " + format.format(Mb) + momentUnits[0] + "\n\n";
        results += "Shear: \n";
        results = results + "Sa = " + format.format(Sa) + forceUnits[0] + "\n";
        results = results + "Sb = " + format.format(Sb) + forceUnits[0] + "\n\n";
        results += "Moment: \n";
        results = results + "Ma = " + format.format(Ma) + momentUnits[0] + "\n";
        results = results + "Mb = " + format.format(Mb) + momentUnits[0] + "\n\n";

        // Moment values are added from the last station back to the first, so index 0 holds the
        // value at the full length. With length 5 the values go from -250 at index 0 to 0 at index
        // 10. The integer runs 0 to 10, in step with the eleven labels built next.
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l10), 0));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l9), 1));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l8), 2));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l7), 3));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l6), 4));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l5), 5));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l4), 6));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l3), 7));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l2), 8));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l1), 9));
        yVals1.add(new b.a.a.a.d.h(cantileverMoment(load1, length1, l0), 10));

        b.a.a.a.d.j set1 = new b.a.a.a.d.j(yVals1, activity.getString(R.string.grafico_momento));

        // The labels run in ascending order from l0 to l10, so label k sits beside the moment
        // computed at station 10-k.
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add(format.format(l0));
        xVals.add(format.format(l1));
        xVals.add(format.format(l2));
        xVals.add(format.format(l3));
        xVals.add(format.format(l4));
        xVals.add(format.format(l5));
        xVals.add(format.format(l6));
        xVals.add(format.format(l7));
        xVals.add(format.format(l8));
        xVals.add(format.format(l9));
        xVals.add(format.format(l10));

        ArrayList<b.a.a.a.d.j> dataSets = new ArrayList<>();
        dataSets.add(set1);
        //dataset colors and line width
        set1.a(new int[]{Color.argb(255, 0, 150, 136)});
        set1.g(Color.argb(255, 0, 150, 136));
        set1.e(Color.LTGRAY);
        set1.a(2.0f);
        // create a data object with the datasets
        b.a.a.a.d.f<b.a.a.a.d.j> data = new b.a.a.a.d.i(xVals, dataSets);
        mChart.setData(data);
        b.a.a.a.c.d ll;
        ll = new b.a.a.a.c.d(0.0f);
        ll.a(4.0f);
        ll.a(Color.LTGRAY);
        ll.a(10.0f, 10.0f, 0.0f);
        ll.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll.b(10.0f);
        leftAxis.a(ll);
        data.a(new b.a.a.a.e.b_2(2));

        leftAxis.a(true);
        leftAxis.a(Color.LTGRAY);
        leftAxis.c(true);
        leftAxis.b(true);
        yAxis.a(Color.LTGRAY);
        xAxis.b(true);
        xAxis.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis.a(10.0f);
        xAxis.a(Color.LTGRAY);
        xAxis.b(true);

        //Color legend text
        mChart.getLegend().a(Color.LTGRAY);
        //set transparent background
        mChart.setDrawGridBackground(false);
        // do not forget to refresh the chart
        mChart.a(2000);
        // invalidate comes after setData and the axis calls, so the redraw uses this click's
        // values.
        mChart.invalidate();


        //Shear Plot
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, length1), 0));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l9), 1));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l8), 2));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l7), 3));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l6), 4));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l5), 5));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l4), 6));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l3), 7));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l2), 8));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l1), 9));
        yVals2.add(new b.a.a.a.d.h(shearForce(load1, length1, l0), 10));

        // The shear chart is built the same way as the moment chart. Its legend text comes from
        // R.string.grafico_taglio.
        b.a.a.a.d.j set2 = new b.a.a.a.d.j(yVals2, activity.getString(R.string.grafico_taglio) );

        ArrayList<String> xVals2 = new ArrayList<>();
        xVals2.add(format.format(l0));
        xVals2.add(format.format(l1));
        xVals2.add(format.format(l2));
        xVals2.add(format.format(l3));
        xVals2.add(format.format(l4));
        xVals2.add(format.format(l5));
        xVals2.add(format.format(l6));
        xVals2.add(format.format(l7));
        xVals2.add(format.format(l8));
        xVals2.add(format.format(l9));
        xVals2.add(format.format(l10));

        ArrayList<b.a.a.a.d.j> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);
        //dataset colors and line width
        set2.a(new int[]{Color.argb(255, 241, 88, 45)});
        set2.g(Color.argb(255, 241, 88, 45));
        set2.e(Color.LTGRAY);
        set2.a(2.0f);
        // create a data object with the datasets
        b.a.a.a.d.f<b.a.a.a.d.j> data2 = new b.a.a.a.d.i(xVals2, dataSets2);
        // As with the moment chart, the data is attached before the remaining configuration and
        // the invalidate call.
        mChart2.setData(data2);

        b.a.a.a.c.d ll2;
        ll2 = new b.a.a.a.c.d(0.0f);
        ll2.a(Color.LTGRAY);
        ll2.a(4.0f);
        ll2.a(10.0f, 10.0f, 0.0f);
        ll2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll2.b(10.0f);
        leftAxis2.a(ll2);

        data2.a(new b.a.a.a.e.b_2(2));

        leftAxis2.a(true);
        leftAxis2.a(Color.LTGRAY);
        leftAxis2.c(true);
        leftAxis2.b(true);
        xAxis2.b(true);
        xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis2.a(10.0f);
        xAxis2.a(Color.LTGRAY);
        yAxis2.a(Color.LTGRAY);
        xAxis2.b(true);

        //Color legend text
        mChart2.getLegend().a(Color.LTGRAY);
        //set transparent background
        mChart2.setDrawGridBackground(false);
        // do not forget to refresh the chart
        mChart2.a(2000);
        mChart2.invalidate();

        //Deflection Plot
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l0), 0));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l1), 1));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l2), 2));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l3), 3));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l4), 4));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l5), 5));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l6), 6));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l7), 7));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l8), 8));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l9), 9));
        yVals3.add(new b.a.a.a.d.h(deflection(load1, length1, elasticity1, inertia1, l10), 10));


        // The legend text for this chart alone has the deflection unit appended, because the chart
        // shows no units elsewhere.
        b.a.a.a.d.j set3 = new b.a.a.a.d.j(yVals3, activity.getString(R.string.grafico_deformata) + " (Values in:" + deflectionUnits[0] + ")");

        ArrayList<String> xVals3 = new ArrayList<>();
        xVals3.add(format.format(l0));
        xVals3.add(format.format(l1));
        xVals3.add(format.format(l2));
        xVals3.add(format.format(l3));
        xVals3.add(format.format(l4));
        xVals3.add(format.format(l5));
        xVals3.add(format.format(l6));
        xVals3.add(format.format(l7));
        xVals3.add(format.format(l8));
        xVals3.add(format.format(l9));
        xVals3.add(format.format(l10));

        ArrayList<b.a.a.a.d.j> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);
        //dataset colors and line width
        set3.a(new int[]{Color.argb(255, 33, 150, 243)});
        set3.g(Color.argb(255, 33, 150, 243));
        set3.e(Color.LTGRAY);
        set3.a(2.0f);
        // create a data object with the datasets
        b.a.a.a.d.f<b.a.a.a.d.j> data3 = new b.a.a.a.d.i(xVals3, dataSets3);
        // Attached the same way as the other two charts. In this block the grid-background call
        // comes before the axis colours, which has no effect on the data.
        mChart3.setData(data3);

        b.a.a.a.c.d ll3;
        ll3 = new b.a.a.a.c.d(0.0f);
        ll3.a(Color.LTGRAY);
        ll3.a(4.0f);
        ll3.a(10.0f, 10.0f, 0.0f);
        ll3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll3.b(10.0f);
        leftAxis3.a(ll3);

        data3.a(new b.a.a.a.e.b_2(2));

        leftAxis3.a(true);
        leftAxis3.a(Color.LTGRAY);
        leftAxis3.c(true);
        leftAxis3.b(true);
        //set transparent background
        mChart3.setDrawGridBackground(false);
        yAxis3.a(Color.LTGRAY);
        xAxis3.b(true);
        xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis3.a(10.0f);
        xAxis3.a(Color.LTGRAY);
        xAxis3.b(true);

        //Color legend text
        mChart3.getLegend().a(Color.LTGRAY);
        // do not forget to refresh the chart
        mChart3.a(2000);
        mChart3.invalidate();

        // The tables recompute each value instead of reading the chart lists, so a change to a
        // formula or a station must be made in both places to keep them in agreement.
        results = results + "MOMENT RESULTS\n";
        results = results + "(x value every Length/10 positions)\n\n";
        // Each label position l_k is paired with the moment at station l_(10-k), the same mirrored
        // order the chart uses. So M(x=0) shows -250 for length 5, matching Ma.
        results = results + "M(x=" + format.format(l0) + ") = " + format.format(cantileverMoment(load1, length1, l10)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l1) + ") = " + format.format(cantileverMoment(load1, length1, l9)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l2) + ") = " + format.format(cantileverMoment(load1, length1, l8)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l3) + ") = " + format.format(cantileverMoment(load1, length1, l7)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l4) + ") = " + format.format(cantileverMoment(load1, length1, l6)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l5) + ") = " + format.format(cantileverMoment(load1, length1, l5)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l6) + ") = " + format.format(cantileverMoment(load1, length1, l4)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l7) + ") = " + format.format(cantileverMoment(load1, length1, l3)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l8) + ") = " + format.format(cantileverMoment(load1, length1, l2)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l9) + ") = " + format.format(cantileverMoment(load1, length1, l1)) + momentUnits[0] + "\n";
        results = results + "M(x=" + format.format(l10) + ") = " + format.format(cantileverMoment(load1, length1, l0)) + momentUnits[0] + "\n\n";
        results = results + "\n\n";
        results = results + "SHEAR RESULTS\n";
        results = results + "(x value every Length/10 positions)\n\n";
        // Mirrored like the moment table. S(x=0) shows the shear at the full length, 100 for
        // length 5, and S(x=length) shows 0.
        results = results + "S(x=" + format.format(l0) + ") = " + format.format(shearForce(load1, length1, length1)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l1) + ") = " + format.format(shearForce(load1, length1, l9)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l2) + ") = " + format.format(shearForce(load1, length1, l8)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l3) + ") = " + format.format(shearForce(load1, length1, l7)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l4) + ") = " + format.format(shearForce(load1, length1, l6)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l5) + ") = " + format.format(shearForce(load1, length1, l5)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l6) + ") = " + format.format(shearForce(load1, length1, l4)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l7) + ") = " + format.format(shearForce(load1, length1, l3)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l8) + ") = " + format.format(shearForce(load1, length1, l2)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l9) + ") = " + format.format(shearForce(load1, length1, l1)) + forceUnits[0] + "\n";
        results = results + "S(x=" + format.format(l10) + ") = " + format.format(shearForce(load1, length1, l0)) + forceUnits[0] + "\n";
        results = results + "DEFLECTION RESULTS\n";
        results = results + "(x value every Length/10 positions)\n\n";
        // Not mirrored: each f(x=l_k) is the deflection computed at l_k itself. If E or J is zero
        // these lines show infinite or NaN values as rendered by format.
        results = results + "f(x=" + format.format(l0) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l0)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l1) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l1)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l2) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l2)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l3) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l3)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l4) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l4)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l5) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l5)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l6) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l6)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l7) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l7)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l8) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l8)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l9) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l9)) + deflectionUnits[0] + "\n";
        results = results + "f(x=" + format.format(l10) + ") = " + format.format(deflection(load1, length1, elasticity1, inertia1, l10)) + deflectionUnits[0] + "\n";



        // The report is set in a single call at the very end. Every early return above leaves the
        // previous text on screen.
        resultView.setText(results);
    }
}
