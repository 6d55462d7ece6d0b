/*
 * Handles the calculate button for a beam that carries a fixed total load Q of 20. On each click
 * it hides the keyboard, checks that length, E and J are filled, and parses them. It then computes
 * the reactions, the bending moment and shear at eleven evenly spaced stations, and one maximum
 * deflection. Moment and shear each feed an eleven-point line chart, and deflection feeds a
 * one-point chart; all three charts are looked up by id from the activity. The same values go into
 * a text report, written to resultView as the last step, and each unit array is read at index 0
 * only.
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

//This is where the calculation is done and the results displayed
class BeamResultsClickListener implements View.OnClickListener{

    /**
     * Shared by every printed number and every axis label, so its pattern sets the displayed
     * precision everywhere in the report and charts.
     */
    final DecimalFormat format;
    final EditText lengthInput, modulusInput, inertiaInput;
    final TraveIncConc activity;
    /**
     * Only element 0 of each array is read, so each must hold at least one entry or onClick throws
     * ArrayIndexOutOfBoundsException once it starts building the report.
     */
    final String[] forceUnits, momentUnits, deflectionUnits;
    /**
     * Receives the whole report in one setText at the end of onClick; any early return leaves its
     * previous text in place.
     */
    final TextView resultView;

    /**
     * Stores references only; the inputs are read on each click, so edits made after construction
     * are picked up.
     */
    BeamResultsClickListener(TraveIncConc activity, EditText lengthInput, EditText modulusInput,
                             EditText inertiaInput, DecimalFormat format,
                         String[] forceUnits, String[] momentUnits, String[] deflectionUnits, TextView resultView){
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.format = format;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.deflectionUnits = deflectionUnits;
        this.resultView = resultView;
    }

    /**
     * The ×1000 on E and the final ×1000 cancel, so the result is Q·L³/(3·E·J); e.g. Q=20, L=2,
     * E=200, J=100 gives 160/60000 ≈ 0.00267. The (float) cast covers only Q·L³ computed in
     * double, and the rest is float math. E or J of zero therefore gives Infinity (NaN if L is
     * also zero) rather than an exception. J is auto-boxed from the caller's float.
     */
    private float deflection(float Q, float length, float E, Float J, float x) {//calculate the maximum deflection (x is not used)
        return (float) (Q*Math.pow(length,3))/(E*1000*J)*(1f/3)*1000;

    }

    /**
     * Ignores length: the moment is linear in x with slope −Q, so with Q=20 it is 0 at x=0 and
     * −100 at x=5.
     */
    private float bendingMoment(float Q, float length, float x) {//calculate bending moment at position x
        return (-Q*x);
    }

    /**
     * Returns Q for every x and length, so the shear chart and shear table are flat at 20.
     */
    private float shearForce(float Q, float length, float x) {//calculate shear at position x
        return (Q);
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard, even when a check below returns early.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // These lookups run before the input checks, on every click; each id must exist in the
        // activity's layout, or findViewById returns null and the next call throws
        // NullPointerException.
        LineChart lineChart = activity.findViewById(R.id.chart);//Moment Chart Reference
        b.a.a.a.c.g leftAxis = lineChart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = lineChart.getAxisRight();
        b.a.a.a.c.f xAxes = lineChart.getXAxis();
        leftAxis.d(false);

        // A fresh list per click, so points from earlier clicks never accumulate in the chart.
        ArrayList<b.a.a.a.d.h> moment = new ArrayList<>();

        LineChart lineChart2 = activity.findViewById(R.id.chart2);//Shear Chart Reference
        b.a.a.a.c.g leftAxis2 = lineChart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = lineChart2.getAxisRight();
        b.a.a.a.c.f xAxes2 = lineChart2.getXAxis();
        leftAxis2.d(false);

        ArrayList<b.a.a.a.d.h> shear = new ArrayList<>();

        LineChart lineChart3 = activity.findViewById(R.id.chart3);//Deflection Chart Reference
        b.a.a.a.c.g leftAxis3 = lineChart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = lineChart3.getAxisRight();
        b.a.a.a.c.f xAxes3 = lineChart3.getXAxis();
        leftAxis3.d(false);

        ArrayList<b.a.a.a.d.h> deflection = new ArrayList<>();


        // matches("") is true only for an empty field. Whitespace-only text passes, and
        // Float.parseFloat then trims it to empty and throws, ending at the "valid number" toast.
        // The checks run in the order length, E, J and stop at the first empty field.
        if (lengthInput.getText().toString().matches("")){//check if the edit text are not empty, so it can be parse to float
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        }
        if (modulusInput.getText().toString().matches("")){
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        }
        if (inertiaInput.getText().toString().matches("")){
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        }

        // Q does not depend on any input: with these constants it is always 20, in the units of
        // forceUnits[0].
        float lightload = 20;//light load
        float heavyload= 0; //heavy load
        float Q;
        Q = (heavyload+lightload); //light+heavy

        //pass from a string to a numeric variable
        float length, modulus, inertia;
        try {
            length = Float.parseFloat(lengthInput.getText().toString());
            // These inputs are only read after all three emptiness checks pass. Non-numeric text
            // shows "Please insert a valid number" and leaves the results as they were.
            modulus = Float.parseFloat(modulusInput.getText().toString());
            inertia = Float.parseFloat(inertiaInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
            return;
        }

        float mnlr = bendingMoment(Q,length,0);
        String resultado = "";

        mnlr = (bendingMoment(Q,length,length));//reaction moment at the fixed end

        /*Printing Results*/

        resultado += "Reactions: \n";
        // End a takes the whole vertical load and a moment of −Q·L, while the other reactions are
        // printed as fixed zeros; e.g. Q=20, L=5 gives Ya = 20 and Ma = −100.
        resultado += "Xa = " + format.format(0) + forceUnits[0] + "\n";
        resultado += "Ya = " + format.format(Q) + forceUnits[0] + "\n";
        resultado += "Yb = " + format.format(0) + forceUnits[0] + "\n";
        resultado += "Ma = " + format.format(-Q*length) + "\n";
        resultado += "Mb = " + format.format(0) + "\n\n";

        resultado += "Shear: \n";
        // Both ends show Q because shearForce is constant along the beam.
        resultado += "Sa = " + format.format(Q) + forceUnits[0] + "\n";
        resultado += "Sb = " + format.format(Q) + forceUnits[0] + "\n\n";
        resultado += "------------------------------------------------------------\n\n";

        resultado += "Moment: \n";
        resultado += "Ma = " + format.format(-Q*length) + momentUnits[0] +"\n";
        resultado += "Mb = " + format.format(0) + momentUnits[0] + "\n";
        resultado += "\n";

        resultado += "------------------------------------------------------------\n\n";
        /*Plotting Graph*/
        float moment12 = bendingMoment(Q,length,length*0.9f);
        float moment24 = bendingMoment(Q,length,length*0.8f);
        float moment36 = bendingMoment(Q,length,length*0.7f);
        float moment48 = bendingMoment(Q,length,length*0.6f);
        float moment60 = bendingMoment(Q,length,length*0.5f);
        float moment72 = bendingMoment(Q,length,length*0.4f);
        float moment84 = bendingMoment(Q,length,length*0.3f);
        float moment96 = bendingMoment(Q,length,length*0.2f);
        float moment108 = bendingMoment(Q,length,length*0.1f);
        float moment0 = bendingMoment(Q,length,0);

        // Index 0 gets the moment at x = L and index 10 the moment at x = 0, while the labels in
        // xdata run from 0 to L. So label k·L/10 shows bendingMoment at (10 − k)·L/10; e.g. with
        // Q=20 and L=5, label 0 shows −100 and label 5 shows 0. The text report below uses the
        // same mirroring.
        moment.add(new b.a.a.a.d.h(mnlr, 0));
        moment.add(new b.a.a.a.d.h(moment12, 1));
        moment.add(new b.a.a.a.d.h(moment24, 2));
        moment.add(new b.a.a.a.d.h(moment36, 3));
        moment.add(new b.a.a.a.d.h(moment48, 4));
        moment.add(new b.a.a.a.d.h(moment60, 5));
        moment.add(new b.a.a.a.d.h(moment72, 6));
        moment.add(new b.a.a.a.d.h(moment84, 7));
        moment.add(new b.a.a.a.d.h(moment96, 8));
        moment.add(new b.a.a.a.d.h(moment108, 9));
        moment.add(new b.a.a.a.d.h(moment0, 10));

        String strmomentgraph = (activity.getString(R.string.grafico_momento));
        // The moment chart title comes from a string resource, so it follows the app's resources.
        b.a.a.a.d.j momentGraph = new b.a.a.a.d.j(moment, strmomentgraph);

        // Eleven labels, one per point index 0–10; the two lists must keep the same length and
        // order for labels to line up with values.
        ArrayList<String> xdata = new ArrayList<>();//lenght increments
        xdata.add(format.format(0));
        xdata.add(format.format(0.1f*length));
        xdata.add(format.format(0.2f*length));
        xdata.add(format.format(0.3f*length));
        xdata.add(format.format(0.4f*length));
        xdata.add(format.format(length*0.5f));
        xdata.add(format.format(length*0.6f));
        xdata.add(format.format(length*0.7f));
        xdata.add(format.format(length*0.8f));
        xdata.add(format.format(length*0.9f));
        xdata.add(format.format(length));

        ArrayList<b.a.a.a.d.j> dataAxes1 = new ArrayList<>();
        dataAxes1.add(momentGraph);
        momentGraph.a(new int[]{Color.argb(255,0,150,136)});
        momentGraph.g(Color.argb(255,0,150,136));
        momentGraph.e(Color.LTGRAY);
        momentGraph.a(2f);//setting the width of the line of the graphic
        // Labels and data set are combined into one chart data object that setData hands to the
        // moment chart; later changes to this object still affect what the chart draws.
        b.a.a.a.d.f<b.a.a.a.d.j> objLineDataMoment = new b.a.a.a.d.i(xdata, dataAxes1);
        lineChart.setData(objLineDataMoment);

        b.a.a.a.c.d limitLine = new b.a.a.a.c.d(0);
        limitLine.a(4f);
        limitLine.a(Color.LTGRAY);
        limitLine.a(10f,10f,0f);
        limitLine.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLine.b(10f);
        leftAxis.a(limitLine);
        objLineDataMoment.a(new b.a.a.a.e.b_2(2));
        leftAxis.a(true);
        leftAxis.a(Color.LTGRAY);
        leftAxis.c(true);
        leftAxis.b(true);
        rightAxis.a(Color.LTGRAY);
        xAxes.b(true);
        xAxes.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxes.a(10f);
        xAxes.a(Color.LTGRAY);
        xAxes.b(true);
        lineChart.getLegend().a(Color.LTGRAY);//setting the color of the text legend
        lineChart.setDrawGridBackground(false);
        lineChart.a(2000);//animation
        // View.invalidate asks for a redraw so the new data appears.
        lineChart.invalidate();


                /*Plotting Graph*/

        float mshrgshs0 = shearForce(Q,length,length);
        float mshrgshs12 = shearForce(Q,length,length*0.9f);
        float mshrgshs24 = shearForce(Q,length,length*0.8f);
        float mshrgshs36 = shearForce(Q,length,length*0.7f);
        float mshrgshs48 = shearForce(Q,length,length*0.6f);
        float mshrgshs60 = shearForce(Q,length,length*0.5f);
        float mshrgshs72 = shearForce(Q,length,length*0.4f);
        float mshrgshs84 = shearForce(Q,length,length*0.3f);
        float mshrgshs96 = shearForce(Q,length,length*0.2f);
        float mshrgshs108 = shearForce(Q,length,length*0.1f);
        float shsmng0 = shearForce(Q,length,0);

        // The end points are added as Q directly rather than from the shearForce results. Since
        // shearForce always returns Q, all eleven points equal 20 and the line is flat.
        shear.add(new b.a.a.a.d.h(Q, 0));
        shear.add(new b.a.a.a.d.h(mshrgshs12, 1));
        shear.add(new b.a.a.a.d.h(mshrgshs24, 2));
        shear.add(new b.a.a.a.d.h(mshrgshs36, 3));
        shear.add(new b.a.a.a.d.h(mshrgshs48, 4));
        shear.add(new b.a.a.a.d.h(mshrgshs60, 5));
        shear.add(new b.a.a.a.d.h(mshrgshs72, 6));
        shear.add(new b.a.a.a.d.h(mshrgshs84, 7));
        shear.add(new b.a.a.a.d.h(mshrgshs96, 8));
        shear.add(new b.a.a.a.d.h(mshrgshs108, 9));
        shear.add(new b.a.a.a.d.h(Q, 10));

        // A literal title, unlike the moment chart's resource string.
        String strshearpdata = "Shear Graph";
        b.a.a.a.d.j shearGraph = new b.a.a.a.d.j(shear, strshearpdata);

        // Same eleven labels as xdata, in a separate list so each chart holds its own.
        ArrayList<String> xdata2 = new ArrayList<>();//lenght increments
        xdata2.add(format.format(0));
        xdata2.add(format.format(0.1f*length));
        xdata2.add(format.format(0.2f*length));
        xdata2.add(format.format(0.3f*length));
        xdata2.add(format.format(0.4f*length));
        xdata2.add(format.format(length*0.5f));
        xdata2.add(format.format(length*0.6f));
        xdata2.add(format.format(length*0.7f));
        xdata2.add(format.format(length*0.8f));
        xdata2.add(format.format(length*0.9f));
        xdata2.add(format.format(length));


        ArrayList<b.a.a.a.d.j> dataAxes2 = new ArrayList<>();
        dataAxes2.add(shearGraph);
        shearGraph.a(new int[]{Color.argb(255,241,88,45)});
        shearGraph.g(Color.argb(255,241,88,45));
        shearGraph.e(Color.LTGRAY);
        shearGraph.a(2f);//setting the width of the line of the graphic
        b.a.a.a.d.f<b.a.a.a.d.j> objLineDataShear = new b.a.a.a.d.i(xdata2, dataAxes2);
        lineChart2.setData(objLineDataShear);

        //Adding the limit line at Y = 0
        b.a.a.a.c.d limitLine2 = new b.a.a.a.c.d(0);
        limitLine2.a(Color.LTGRAY);
        limitLine2.a(4f);
        limitLine2.a(10f,10f,0f);
        limitLine2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLine2.b(10f);
        leftAxis2.a(limitLine2);
        objLineDataShear.a(new b.a.a.a.e.b_2(2));
        leftAxis2.a(true);
        leftAxis2.a(Color.LTGRAY);
        leftAxis2.c(true);
        leftAxis2.b(true);
        lineChart2.setDrawGridBackground(false);
        rightAxis2.a(Color.LTGRAY);
        xAxes2.b(true);
        xAxes2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxes2.a(10f);
        xAxes2.a(Color.LTGRAY);
        xAxes2.b(true);
        lineChart2.getLegend().a(Color.LTGRAY);//setting the color of the text legend
        lineChart2.a(2000);//animation
        lineChart2.invalidate();


        /*Plotting Graph*/

        float defl = deflection(Q , length, modulus, inertia, length);


        // Only one point: the deflection at x = L, at index 0, paired with the single label length
        // at the next list. E.g. Q=20, L=2, E=200, J=100 plots about 0.00267.
        deflection.add(new b.a.a.a.d.h(defl, 0));
        // The unit is embedded in the legend title, so the chart's meaning depends on
        // deflectionUnits[0].
        String titulo = "Max Deflection point Graph (" + deflectionUnits[0] + ")";
        b.a.a.a.d.j deflectionGraph = new b.a.a.a.d.j(deflection, titulo);

        ArrayList<String> xdata3 = new ArrayList<>();//lenght increments
        xdata3.add(format.format(length));

        ArrayList<b.a.a.a.d.j> dataAxes3 = new ArrayList<>();
        dataAxes3.add(deflectionGraph);
        deflectionGraph.a(new int[]{Color.argb(255,33,150,243)});
        deflectionGraph.g(Color.argb(255,33,150,243));
        deflectionGraph.e(Color.LTGRAY);
        deflectionGraph.a(2f);
        b.a.a.a.d.f<b.a.a.a.d.j> objLineDataDeflection = new b.a.a.a.d.i(xdata3, dataAxes3);
        lineChart3.setData(objLineDataDeflection);

        b.a.a.a.c.d limitLine3 = new b.a.a.a.c.d(0);//creating a new Limit Line object to set the line of the Y center at 0
        limitLine3.a(Color.LTGRAY);//setting the color of the center of the Y
        limitLine3.a(4f);//setting the line width of the center of the Y
        limitLine3.a(10f,10f,0f);
        limitLine3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        limitLine3.b(10f);
        leftAxis3.a(limitLine3);//sending limit line object to set
        objLineDataDeflection.a(new b.a.a.a.e.b_2(2));
        leftAxis3.a(true);
        leftAxis3.a(Color.LTGRAY);
        leftAxis3.c(true);
        leftAxis3.b(true);
        lineChart3.setDrawGridBackground(false);
        rightAxis3.a(Color.LTGRAY);
        xAxes3.b(true);
        xAxes3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxes3.a(10f);
        xAxes3.a(Color.LTGRAY);
        xAxes3.b(true);
        lineChart3.getLegend().a(Color.LTGRAY);//setting the color of the text legend
        lineChart3.a(2000);//animation
        lineChart3.invalidate();



                /*Printing Results*/
        resultado += "MOMENT RESULTS\n";
        resultado += "(x value every Length/10 positions)\n\n";
        // M(x=0) prints mnlr, the value of bendingMoment at x = L, so the table starts at −Q·L and
        // ends at 0, matching the chart order.
        resultado += "M(x=" + format.format(0) + ") = " + format.format(mnlr) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(0.1f*length) + ") = " + format.format(moment12) + momentUnits[0] +"\n" ;
        resultado += "M(x=" + format.format(0.2f*length) + ") = " + format.format(moment24) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(0.3f*length) + ") = " + format.format(moment36) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(0.4f*length) + ") = " + format.format(moment48) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length*0.5f) + ") = " + format.format(moment60) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length*0.6f) + ") = " + format.format(moment72) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length*0.7f) + ") = " + format.format(moment84) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length*0.8f) + ") = " + format.format(moment96) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length*0.9f) + ") = " + format.format(moment108) + momentUnits[0] +"\n";
        resultado += "M(x=" + format.format(length) + ") = " + format.format(moment0) + momentUnits[0] +"\n\n";


        resultado += "\n\n";
        resultado += "SHEAR RESULTS\n";
        resultado += "(x value every Length/10 positions)\n\n";
        // Positions are mirrored the same way as the moment table, but every value is Q whatever x
        // is passed.
        resultado += "S(x=" + format.format(0) + ") = " + format.format(shearForce(Q,length,length)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(0.1f*length) + ") = " + format.format(shearForce(Q,length,length*0.9f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(0.2f*length) + ") = " + format.format(shearForce(Q,length,length*0.8f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(0.3f*length) + ") = " + format.format(shearForce(Q,length,length*0.7f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(0.4f*length) + ") = " + format.format(shearForce(Q,length,length*0.6f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length*0.5f) + ") = " + format.format(shearForce(Q,length,length*0.5f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length*0.6f) + ") = " + format.format(shearForce(Q,length,length*0.4f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length*0.7f) + ") = " + format.format(shearForce(Q,length,length*0.3f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length*0.8f) + ") = " + format.format(shearForce(Q,length,length*0.2f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length*0.9f) + ") = " + format.format(shearForce(Q,length,length*0.1f)) + forceUnits[0] + "\n";
        resultado += "S(x=" + format.format(length) + ") = " + format.format(shearForce(Q,length,0)) + forceUnits[0] + "\n\n";

        resultado += "DEFLECTION RESULTS\n\n";

        // Deflection is recomputed with the same arguments as the chart point. The position is the
        // raw float concatenated, not passed through format, so L=5 prints as 5.0.
        resultado += "fmax = " + format.format(deflection(Q, length, modulus, inertia, length)) + " (" + deflectionUnits[0] + ") in x = "+ length + "\n";
        resultView.setText(resultado);
    }
}
