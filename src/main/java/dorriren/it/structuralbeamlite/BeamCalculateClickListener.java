/*
 * Reacts to a click by reading the length, E and J fields and computing reactions, moment and
 * shear for a fixed load of 20, then shows them in three LineCharts and a text report. The
 * keyboard is hidden first. Empty or unparsable input then stops the method with a Toast, so no
 * chart data is replaced and the results text stays as it was. Momento and Taglio are each sampled
 * at eleven positions, from 0 to l in tenths, to build the data for chart and chart2, and the same
 * calls are repeated for the report tables. Freccia yields one value at xmax, which fills chart3
 * and the deflection line. Numbers are formatted with the shared decimalFormat, and element 0 of
 * each units array supplies the unit suffixes.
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

class BeamCalculateClickListener implements View.OnClickListener {

    /**
     * Supplies the input-method service, the three chart views by id, the two chart legend strings
     * and the context for each Toast.
     */
    private final TraveAppTri activity;
    /**
     * Formats every reported number and every axis label except xmax in the deflection line, which
     * is joined as a raw float.
     */
    private final DecimalFormat decimalFormat;
    /**
     * Only element 0 of each units array is read, and the references are kept rather than copied,
     * so a write to that element between clicks changes the suffixes in the next report and the
     * chart3 legend.
     */
    private final String[] forceUnits;
    private final String[] momentUnits;
    private final String[] distanceUnits;
    /**
     * The three inputs are read as text on each click; no parsed value is kept between clicks.
     */
    private final EditText LEditText;
    private final EditText eEditText;
    private final EditText jEditText;
    private final TextView results;

    BeamCalculateClickListener(TraveAppTri activity, EditText LEditText, EditText eEditText, EditText jEditText, DecimalFormat decimalFormat, String[] forceUnits, String[] momentUnits, String[] distanceUnits, TextView results)
    {

        this.activity = activity;
        this.decimalFormat = decimalFormat;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.distanceUnits = distanceUnits;
        this.LEditText = LEditText;
        this.eEditText = eEditText;
        this.jEditText = jEditText;
        this.results = results;
    }

    /**
     * Moment at position x along a span l under load p: (p*l/6)*x minus p*x^3/(6*l). For p=20 and
     * l=6 it is 0 at x=0, 60-15=45 at x=3, and 120-120=0 at x=l. With l=0 the second term is 0/0,
     * so the float result is NaN rather than an exception.
     */
    private float Momento(float p, float l, float x){

        return (p*l/6)*x - ((p*(x*x*x))/(6*l));

    }

    // Maximum deflection; x is not used
    private float Freccia(float P, float l, float E, Float j, float x){

        // Computes P*l^4 divided by E*1000*j, times 0.00652 and 1000; Math.pow works in double and
        // the result is narrowed to float. For P=20, l=6, E=210000 and j=0.0001 this gives
        // 25920/21000*6.52, about 8.05. A zero E or j makes the float division return Infinity
        // instead of throwing.
        return (float) ((float) (P*Math.pow(l, 4)) / ((E*1000)*j) * 0.00652d * 1000);

    }

    /**
     * Shear at x: p*l/6 minus p*x^2/(2*l), which is the derivative of Momento. For p=20 and l=6 it
     * runs from 20 at x=0, equal to Ra, to 20-60=-40 at x=l, equal to Rb, and crosses zero at x =
     * l/sqrt(3), about 0.577*l, where Momento peaks.
     */
    private float Taglio(float p, float l, float x)
    {
        return ((p*l/6) - (p*(x*x)/(2*l)));
    }


    @Override
    public void onClick(View v) {

        // The keyboard is hidden before validation, using the clicked view's window token, so it
        // closes even when the input is rejected.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        LineChart chart = activity.findViewById(R.id.chart);
        b.a.a.a.c.g leftAxis = chart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = chart.getAxisRight();
        b.a.a.a.c.f xAxis = chart.getXAxis();
        leftAxis.d(false);

        // Fresh lists on every click, so points from an earlier calculation never carry over into
        // the new chart data.
        ArrayList<b.a.a.a.d.h> entries = new ArrayList<>();

        LineChart chart2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = chart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = chart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = chart2.getXAxis();
        leftAxis2.d(false);

        ArrayList<b.a.a.a.d.h> entries2 = new ArrayList<>();

        LineChart chart3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = chart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = chart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = chart3.getXAxis();
        leftAxis3.d(false);

        ArrayList<b.a.a.a.d.h> entries3 = new ArrayList<>();

        //Load beam dimension
        // Reads the EditText
        if (LEditText.getText().toString().matches(""))
        {
            // matches("") succeeds only for an empty string. Text made only of spaces passes these
            // checks and is caught by the parse below, because parseFloat trims it to nothing. The
            // fields are checked in the order L, E, J, so only the first empty one is reported.
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        }
        if (eEditText.getText().toString().matches(""))
        {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        }
        if (jEditText.getText().toString().matches(""))
        {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        }

        // Empty fields were rejected above. Any other non-numeric text shows "Please insert a
        // valid number" and leaves the last results.
        float l, E, J;
        try {
            // parseFloat also accepts forms such as "NaN", "Infinity", "1e3" and a trailing f or
            // d. All three fields are parsed before any value is used, so one bad field stops the
            // whole calculation; zero and negative numbers are not rejected here.
            l = Float.parseFloat(LEditText.getText().toString());
            E = Float.parseFloat(eEditText.getText().toString()); //Modulo di elasticità
            J = Float.parseFloat(jEditText.getText().toString()); //Momento di inerzia
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
            return;
        }

        // The load is fixed at 20 and never read from input. With l=6, Ra = 20 and Rb = -40, the
        // shear at B; the reaction Yb is -Rb = 40.
        final float p=20F; //carico applicato
        float Ra = (p*l)/6;
        float Rb = -(p*l)/3;
        // x stays 0 and is also the printed value of Xa, Ma and Mb in the reactions and moment
        // sections, so those lines show zero for any input.
        float x = 0.0F; //posizione

        // The report is built by string concatenation in display order: reactions, shear and
        // moment here, then the two tables and the deflection after the charts are filled.
        String stagliox = "Reactions: \n" +
                "Xa = " + this.decimalFormat.format(x) + this.forceUnits[0] + "\n" +
                "Ya = " + this.decimalFormat.format(Ra) + this.forceUnits[0] + "\n" +
                "Yb = " + this.decimalFormat.format(-Rb) + this.forceUnits[0] + "\n" +
                "Ma = " + this.decimalFormat.format(x) + this.momentUnits[0] + "\n" +
                "Mb = " + this.decimalFormat.format(x) + this.momentUnits[0] + "\n\n" ;

        //SEPERATOR
        stagliox += "------------------------------------------------------------\n\n";

        //results Shear
        stagliox += "Shear: \n" +
                "Sa = " + this.decimalFormat.format(Ra) + this.forceUnits[0] + "\n" +
                "Sb = " + this.decimalFormat.format(Rb) + this.forceUnits[0] + "\n\n";

        //SEPERATOR
        stagliox += "------------------------------------------------------------\n\n";

        //results Moment
        stagliox += "Moment: \n" +
                "Ma = " + this.decimalFormat.format(x) + this.momentUnits[0] + "\n" +
                "Mb = " + this.decimalFormat.format(x) + this.momentUnits[0] + "\n\n" ;


        //SEPERATOR
        stagliox += "------------------------------------------------------------\n\n";


        // Eleven sample positions at tenths of the span, with x at the start and l itself as the
        // last point; for l=6 the inner ones are 0.6, 1.2, up to 5.4. Float multiplication can
        // leave tiny errors, which decimalFormat hides in the labels.
        float x1 = l * 0.1F;
        float x2 = l * 0.2F;
        float x3 = l * 0.3F;
        float x4 = l * 0.4F;
        float x5 = l * 0.5F;
        float x6 = 0.6F * l;
        float x7 = l * 0.7F;
        float x8 = l * 0.8F;
        float x9 = l * 0.9F;
        // xmax is 0.519*l, 3.114 for l=6. It is used only for the single chart3 point and label
        // and for the deflection line.
        float xmax = l * 0.519F; //max.



        //-----------------------
        entries.add(new b.a.a.a.d.h(Momento(p, l, x), 0));
        // The second argument runs from 0 to 10 in the same order as the labels later added to
        // staccXAxis, so entry i lines up with position label i.
        entries.add(new b.a.a.a.d.h(Momento(p, l, x1), 1));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x2), 2));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x3), 3));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x4), 4));


        entries.add(new b.a.a.a.d.h(Momento(p, l, x5), 5));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x6), 6));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x7), 7));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x8), 8));
        entries.add(new b.a.a.a.d.h(Momento(p, l, x9), 9));

        entries.add(new b.a.a.a.d.h(Momento(p, l, l), 10));
        //-----------------------

        //-----------------------
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x), 0));
        // Shear values follow the same eleven positions and index order as the moment values
        // above.
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x1), 1));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x2), 2));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x3), 3));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x4), 4));


        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x5), 5));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x6), 6));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x7), 7));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x8), 8));
        entries2.add(new b.a.a.a.d.h(Taglio(p, l, x9), 9));

        entries2.add(new b.a.a.a.d.h(Taglio(p, l, l), 10));
        //-----------------------

        //-----------------------
        entries3.add(new b.a.a.a.d.h(Freccia(p, l, E, J, xmax), 0));
        //-----------------------

        b.a.a.a.d.j staccDataSet = new b.a.a.a.d.j(entries, activity.getString(R.string.grafico_momento));

        // The labels must stay eleven long and in the same order as entries; the last is formatted
        // from l rather than from a computed position.
        ArrayList<String> staccXAxis = new ArrayList<>();
        staccXAxis.add(this.decimalFormat.format(x));
        staccXAxis.add(this.decimalFormat.format(x1));
        staccXAxis.add(this.decimalFormat.format(x2));
        staccXAxis.add(this.decimalFormat.format(x3));
        staccXAxis.add(this.decimalFormat.format(x4));
        staccXAxis.add(this.decimalFormat.format(x5));
        staccXAxis.add(this.decimalFormat.format(x6));
        staccXAxis.add(this.decimalFormat.format(x7));
        staccXAxis.add(this.decimalFormat.format(x8));
        staccXAxis.add(this.decimalFormat.format(x9));
        staccXAxis.add(this.decimalFormat.format(l));

        ArrayList<b.a.a.a.d.j> staccDataSets = new ArrayList<>();
        staccDataSets.add(staccDataSet);

        staccDataSet.a(new int[]{Color.argb(255, 0, 150, 136)});
        staccDataSet.g(Color.argb(255, 0, 150, 136));
        staccDataSet.e(Color.LTGRAY);
        staccDataSet.a(2f);

        // The eleven labels are paired with the single data set holding the Momento values.
        b.a.a.a.d.f<b.a.a.a.d.j> staccData = new b.a.a.a.d.i(staccXAxis, staccDataSets);



        // chart receives the moment data before the styling calls below, and invalidate at the end
        // then redraws it.
        chart.setData(staccData);

        b.a.a.a.c.d ll1 = new b.a.a.a.c.d(0.0f);
        ll1.a(4.0f);
        ll1.a(Color.LTGRAY);
        ll1.a(10f,10f,0f);
        ll1.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll1.b(10f);
        leftAxis.a(ll1);

        staccData.a(new b.a.a.a.e.b_2(2));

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

        chart.getLegend().a(Color.LTGRAY);

        chart.setDrawGridBackground(false);
        chart.a(2000);
        // invalidate comes after all data and styling changes, so the chart redraws once with the
        // new moment values.
        chart.invalidate();

        // chart2 repeats the setup of chart with the Taglio entries, its own color and the shear
        // legend string.
        b.a.a.a.d.j staccDataSet2 = new b.a.a.a.d.j(entries2, activity.getString(R.string.grafico_taglio));

        ArrayList<String> staccXAxis2 = new ArrayList<>();
        staccXAxis2.add(this.decimalFormat.format(x));
        staccXAxis2.add(this.decimalFormat.format(x1));
        staccXAxis2.add(this.decimalFormat.format(x2));
        staccXAxis2.add(this.decimalFormat.format(x3));
        staccXAxis2.add(this.decimalFormat.format(x4));
        staccXAxis2.add(this.decimalFormat.format(x5));
        staccXAxis2.add(this.decimalFormat.format(x6));
        staccXAxis2.add(this.decimalFormat.format(x7));
        staccXAxis2.add(this.decimalFormat.format(x8));
        staccXAxis2.add(this.decimalFormat.format(x9));
        staccXAxis2.add(this.decimalFormat.format(l));

        ArrayList<b.a.a.a.d.j> staccDataSets2 = new ArrayList<>();
        staccDataSets2.add(staccDataSet2);

        staccDataSet2.a(new int[]{Color.argb(255, 241, 88, 45)});
        staccDataSet2.g(Color.argb(255, 241, 88, 45));
        staccDataSet2.e(Color.LTGRAY);
        staccDataSet2.a(2f);

        // chart2 gets the Taglio values, paired with labels of the same eleven positions.
        b.a.a.a.d.f<b.a.a.a.d.j> staccData2 = new b.a.a.a.d.i(staccXAxis2, staccDataSets2);
        chart2.setData(staccData2);


        b.a.a.a.c.d ll2 = new b.a.a.a.c.d(0.0f);
        ll2.a(Color.LTGRAY);
        ll2.a(4.0f);
        ll2.a(10f,10f,0f);
        ll2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll2.b(10f);
        leftAxis2.a(ll2);

        staccData2.a(new b.a.a.a.e.b_2(2));

        leftAxis2.a(true);
        leftAxis2.a(Color.LTGRAY);
        leftAxis2.c(true);
        leftAxis2.b(true);

        rightAxis2.a(Color.LTGRAY);

        xAxis2.b(true);
        xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis2.a(10f);
        xAxis2.a(Color.LTGRAY);
        xAxis2.b(true);

        chart2.getLegend().a(Color.LTGRAY);

        chart2.setDrawGridBackground(false);

        chart2.a(2000);
        chart2.invalidate();



        //-----------------------
        b.a.a.a.d.j staccDataSet3 = new b.a.a.a.d.j(entries3, "Max Deflection point Graph (" + this.distanceUnits[0] + ")");

        // chart3 holds a single label and a single point, both for xmax; its legend text took
        // distanceUnits[0] as it stood at this click.
        ArrayList<String> staccXAxis3 = new ArrayList<>();

        staccXAxis3.add(this.decimalFormat.format(xmax));


        ArrayList<b.a.a.a.d.j> staccDataSets3 = new ArrayList<>();
        staccDataSets3.add(staccDataSet3);

        staccDataSet3.a(new int[]{Color.argb(255, 33, 150, 243)});
        staccDataSet3.g(Color.argb(255, 33, 150, 243));
        staccDataSet3.e(Color.LTGRAY);
        staccDataSet3.a(2f);

        b.a.a.a.d.f<b.a.a.a.d.j> staccData3 = new b.a.a.a.d.i(staccXAxis3, staccDataSets3);
        chart3.setData(staccData3);

        b.a.a.a.c.d ll3 = new b.a.a.a.c.d(0.0f);
        ll3.a(Color.LTGRAY);
        ll3.a(4.0f);
        ll3.a(10f,10f,0f);
        ll3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll3.b(10f);
        leftAxis3.a(ll3);

        staccData3.a(new b.a.a.a.e.b_2(2));

        leftAxis3.a(true);
        leftAxis3.a(Color.LTGRAY);
        leftAxis3.c(true);
        leftAxis3.b(true);

        rightAxis3.a(Color.LTGRAY);

        xAxis3.b(true);
        xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis3.a(10f);
        xAxis3.a(Color.LTGRAY);
        xAxis3.b(true);

        chart3.getLegend().a(Color.LTGRAY);

        chart3.setDrawGridBackground(false);

        chart3.a(2000);
        // chart3 is redrawn last; the results text is replaced only after all three charts have
        // new data.
        chart3.invalidate();
        //-----------------------

        //results

        stagliox += "MOMENT RESULTS\n";
        // Rows step through the same eleven positions as the charts. For any nonzero l the first
        // and last moments are 0, because at x=l both terms of Momento equal p*l^2/6.
        stagliox += "(x value every Length/10 positions)\n\n";
        // These values come from Momento, the same function drawn in the first chart.
        stagliox += "M(x=" + this.decimalFormat.format(x) + ") = " + this.decimalFormat.format(Momento(p, l, x))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x1) + ") = " + this.decimalFormat.format(Momento(p, l, x1))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x2) + ") = " + this.decimalFormat.format(Momento(p, l, x2))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x3) + ") = " + this.decimalFormat.format(Momento(p, l, x3))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x4) + ") = " + this.decimalFormat.format(Momento(p, l, x4))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x5) + ") = " + this.decimalFormat.format(Momento(p, l, x5))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x6) + ") = " + this.decimalFormat.format(Momento(p, l, x6))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x7) + ") = " + this.decimalFormat.format(Momento(p, l, x7))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x8) + ") = " + this.decimalFormat.format(Momento(p, l, x8))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(x9) + ") = " + this.decimalFormat.format(Momento(p, l, x9))  + this.momentUnits[0] + "\n";
        stagliox += "M(x=" + this.decimalFormat.format(l) + ") = " + this.decimalFormat.format(Momento(p, l, l)) + this.momentUnits[0] + "\n\n";

        //SEPERATOR
        stagliox += "\n\n";

        //results
        stagliox += "SHEAR RESULTS\n";
        // The first shear row equals Ra and the last equals Rb, since Taglio is p*l/6 at 0 and
        // p*l/6 - p*l/2 = -p*l/3 at l.
        stagliox += "(x value every Length/10 positions)\n\n";
        // These values come from Taglio, the same function drawn in chart2.
        stagliox += "S(x=" + this.decimalFormat.format(x) + ") = " + this.decimalFormat.format(Taglio(p, l, x))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x1) + ") = " + this.decimalFormat.format(Taglio(p, l, x1))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x2) + ") = " + this.decimalFormat.format(Taglio(p, l, x2))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x3) + ") = " + this.decimalFormat.format(Taglio(p, l, x3))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x4) + ") = " + this.decimalFormat.format(Taglio(p, l, x4))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x5) + ") = " + this.decimalFormat.format(Taglio(p, l, x5))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x6) + ") = " + this.decimalFormat.format(Taglio(p, l, x6))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x7) + ") = " + this.decimalFormat.format(Taglio(p, l, x7))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x8) + ") = " + this.decimalFormat.format(Taglio(p, l, x8))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(x9) + ") = " + this.decimalFormat.format(Taglio(p, l, x9))  + this.forceUnits[0] + "\n";
        stagliox += "S(x=" + this.decimalFormat.format(l) + ") = " + this.decimalFormat.format(Taglio(p, l, l)) + this.forceUnits[0] + "\n\n";

        //RESULTS MAX DEFLECTION
        stagliox += "DEFLECTION RESULTS\n\n";
        // Freccia is called again with the same arguments as the chart3 point. xmax is joined by
        // string concatenation, so Float.toString prints it unrounded and with no unit suffix.
        stagliox += "fmax = " + (this.decimalFormat.format(Freccia(p, l, E, J, xmax)))  + this.distanceUnits[0] + " in x = " + xmax + "\n";


        // The results text is replaced only here, at the end of a fully successful run, so an
        // early return leaves the previous report showing.
        results.setText(stagliox);

    }
}
