/*
 * Handles a button click that reads E, J and a length from three text fields and computes moment,
 * shear and deflection for a constant pl = 20. The results appear as three LineChart views plus a
 * block of result text. onClick hides the keyboard, validates and parses the fields, then builds
 * entries, x labels and styling for each chart in turn before setData and invalidate. The three
 * private helpers at the bottom supply every computed value. Unit suffixes come from element 0 of
 * the arrays given to the constructor, read afresh on each click.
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

class BeamChartListener implements View.OnClickListener {

    final cant_tri activity;
    final EditText modulusInput;
    final EditText inertiaInput;
    final EditText lengthInput;
    final TextView resultView;
    final DecimalFormat format;
    /**
     * Only element 0 of each unit array is read; it is appended after numbers and, for
     * lengthUnits, used in the third chart's label.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] lengthUnits;

    /**
     * Keeps the references it is given, so a later write to element 0 of a unit array by other
     * code shows up on the next click.
     */
    BeamChartListener(cant_tri activity, EditText modulusInput, EditText inertiaInput,
					  EditText lengthInput, DecimalFormat format, String[] forceUnits, String[] momentUnits, String[] lengthUnits, TextView resultView){
        this.activity = activity;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.lengthInput = lengthInput;
        this.format = format;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.lengthUnits = lengthUnits;
        this.resultView = resultView;

    }

    @Override
    public void onClick(View view) {

        // hideSoftInputFromWindow hides the keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);

        /* lineChart style */

        LineChart chart = activity.findViewById(R.id.chart);
        b.a.a.a.c.g yAxis = chart.getAxisLeft();
        b.a.a.a.c.b_2 yAxis_2 = chart.getAxisRight();
        b.a.a.a.c.f xAxis = chart.getXAxis();
        // The three d(false) calls on the left axes run before the input is checked, so they
        // happen even when the click is rejected.
        yAxis.d(false);

        // Filled with 11 points only after parsing succeeds; on a rejected click the lists stay
        // empty and are dropped.
        ArrayList<b.a.a.a.d.h> lineEntries = new ArrayList<b.a.a.a.d.h>();

        LineChart chart_2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g yAxis_c_2 = chart_2.getAxisLeft();
        b.a.a.a.c.b_2 yAxis_c_2_2 = chart_2.getAxisRight();
        b.a.a.a.c.f xAxis_c_2 = chart_2.getXAxis();
        yAxis_c_2.d(false);

        ArrayList<b.a.a.a.d.h> lineEntries2 = new ArrayList<b.a.a.a.d.h>();

        LineChart chart_3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g yAxis_c_3 = chart_3.getAxisLeft();
        b.a.a.a.c.b_2 yAxis_c_3_3 = chart_3.getAxisRight();
        b.a.a.a.c.f xAxis_c_3 = chart_3.getXAxis();
        yAxis_c_3.d(false);

        ArrayList<b.a.a.a.d.h> lineEntries3 = new ArrayList<b.a.a.a.d.h>();

        /* end lineChart style */

        after_clean:
		{

            /* gestione eventi di input */

            // variabili temporanee (cached)
            final float l_b;
            final float modulus_b;
            final Float inertia_b;

            // matches("") is true only for a field with no characters. A field holding only spaces
            // passes here and is then rejected by parseFloat, which trims it to an empty string.
            if (modulusInput.getText().toString().matches("")) {
                Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
                break after_clean;
            }
            else {
                if (inertiaInput.getText().toString().matches("")) {
                    Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
                    break after_clean;
                }
                else {

                    // Any text that is not a number, including an empty length field, shows
                    // "Please insert a valid number" and leaves the results as they were. Only E
                    // and J are checked for emptiness above.
                    try {
                        l_b = Float.parseFloat(lengthInput.getText().toString());
                        modulus_b = Float.parseFloat(modulusInput.getText().toString());
                        inertia_b = Float.parseFloat(inertiaInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
                        break after_clean;
                    }

                }
                //analisi della trave
            }

            // No text field feeds pl, so moment, shear and deflection all scale linearly with this
            // constant.
            final float pl = 20.0f;

            /* MOMENTO @ xa */

            final float xa = 0.0f;
            di_Beam_mp(pl,l_b,xa);
            final float xb = 0.0f;


            String text= "Reactions: \n" ;
            text+= ("Xa = " + format.format(xa) + forceUnits[0] + "\n");
            // Ya = l·pl/2, so l = 3 gives 30, the same value di_Beam_slope(20,3,3) puts at label 0
            // of the shear chart.
            text+= ("Ya = " + format.format(l_b*pl/2.0f) + forceUnits[0] + "\n");
            text+= ("Yb = " + format.format(xb) + forceUnits[0] + "\n");
            // Ma = l²·pl/6, so l = 3 gives 30, the magnitude of di_Beam_mp(20,3,3) = −30 shown at
            // label 0 of the moment chart.
            text+= ("Ma = " + format.format(l_b*l_b*pl/6.0f) + momentUnits[0] + "\n");
            text+= ("Mb = " + format.format(xb) + momentUnits[0] + "\n\n");
            text+= ("Shear: \n");
            text+= ("Sa = " + format.format(l_b*pl/2.0f) + forceUnits[0] + "\n");
            text+= ("Sb = " + format.format(xb) + forceUnits[0] + "\n\n");
            text+= ("Moment: \n");
            text+= ("Ma = " + format.format(l_b*l_b*pl/6.0f) + momentUnits[0] + "\n");
            text+= ("Mb = " + format.format(xb) + momentUnits[0] + "\n\n");

            // Eleven stations at tenths of the length; with l = 3 they are 0, 0.3, 0.6 … 2.7, 3.
            final float x10p = l_b*0.1f;
            final float x20p = l_b*0.2f;
            final float x30p = l_b*0.3f;
            final float x40p = l_b*0.4f;
            final float x50p = 0.5f*l_b;
            final float x60p = l_b*0.6f;
            final float x70p = l_b*0.7f;
            final float x80p = l_b*0.8f;
            final float x90p = l_b*0.9f;

            //CALCOLO MOMENTO
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,l_b),0));
            // Entries run from x = l at index 0 down to x = 0 at index 10, while the labels below
            // run from 0 up to l. The value under label x is therefore the moment at distance l −
            // x; with l = 3, index 0 holds di_Beam_mp(20,3,3) = −30 under label 0 and index 10
            // holds 0 under label 3.
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x90p),1));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x80p),2));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x70p),3));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x60p),4));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x50p),5));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x40p),6));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x30p),7));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x20p),8));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,x10p),9));
            lineEntries.add(new b.a.a.a.d.h(di_Beam_mp(pl,l_b,xa),10));

            //end calcolo MOMENTO

            b.a.a.a.d.j lineDataSet = new b.a.a.a.d.j(lineEntries, activity.getString(R.string.grafico_momento));
            // Label i is the position written for entry index i, so this list and the entries must
            // keep the same length and order.
            ArrayList<String> labels = new ArrayList<>();
            labels.add(format.format(xa));
            labels.add(format.format(x10p));
            labels.add(format.format(x20p));
            labels.add(format.format(x30p));
            labels.add(format.format(x40p));
            labels.add(format.format(x50p));
            labels.add(format.format(x60p));
            labels.add(format.format(x70p));
            labels.add(format.format(x80p));
            labels.add(format.format(x90p));
            labels.add(format.format(l_b));

            ArrayList<b.a.a.a.d.j> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);

            int color = Color.argb(255,0,150,136);
            lineDataSet.a(new int[]{color});
            lineDataSet.g(color);
            lineDataSet.e(Color.LTGRAY);
            lineDataSet.a(2f);

            b.a.a.a.d.f<b.a.a.a.d.j> data = new b.a.a.a.d.i(
                    labels, dataSets);
            // The chart gets fresh data on every valid click, replacing whatever the previous
            // click set.
            chart.setData(data);

            //
            // Moment_ Graph
            b.a.a.a.c.d xAxisLimitLine = new b.a.a.a.c.d(0.0f);
            xAxisLimitLine.a(4f);
            xAxisLimitLine.a(Color.LTGRAY);
            xAxisLimitLine.a(10f, 10f, 0f);
            xAxisLimitLine.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            xAxisLimitLine.b(10f);
            yAxis.a(xAxisLimitLine);

            data.a(new b.a.a.a.e.b_2(2));

            yAxis.a(true);
            yAxis.a(Color.LTGRAY);
            yAxis.c(true);
            yAxis.b(true);
            yAxis_2.a(Color.LTGRAY);

            xAxis.b(true);
            xAxis.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis.a(10f);
            xAxis.a(Color.LTGRAY);
            xAxis.b(true);

            // Legend style
            chart.getLegend().a(Color.LTGRAY);

            chart.setDrawGridBackground(false);
            chart.a(2000);
            // invalidate comes after setData and all styling so the redraw uses the new data and
            // settings.
            chart.invalidate();

            //CALCOLO Taglio

            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,l_b),0));
            // Same mirrored order as the moment entries; with l = 3, index 0 holds
            // di_Beam_slope(20,3,3) = 30 (equal to Ya) and index 10 holds 0.
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x90p),1));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x80p),2));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x70p),3));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x60p),4));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x50p),5));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x40p),6));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x30p),7));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x20p),8));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,x10p),9));
            lineEntries2.add(new b.a.a.a.d.h(di_Beam_slope(pl,l_b,xa),10));

            //end calcolo Taglio

            b.a.a.a.d.j lineDataSet2 = new b.a.a.a.d.j(lineEntries2, activity.getString(R.string.grafico_taglio));
            ArrayList<String> labels2 = new ArrayList<>();
            labels2.add(format.format(xa));
            labels2.add(format.format(x10p));
            labels2.add(format.format(x20p));
            labels2.add(format.format(x30p));
            labels2.add(format.format(x40p));
            labels2.add(format.format(x50p));
            labels2.add(format.format(x60p));
            labels2.add(format.format(x70p));
            labels2.add(format.format(x80p));
            labels2.add(format.format(x90p));
            labels2.add(format.format(l_b));

            ArrayList<b.a.a.a.d.j> dataSets2 = new ArrayList<>();
            dataSets2.add(lineDataSet2);

            int color2 = Color.argb(255,241,88,45);

            lineDataSet2.a(new int[]{color2});
            lineDataSet2.g(color2);
            lineDataSet2.e(Color.LTGRAY);
            lineDataSet2.a(2f);

            b.a.a.a.d.f<b.a.a.a.d.j> data2 = new b.a.a.a.d.i(labels2, dataSets2);
            // Done before the axis styling below, matching the order used for the first chart.
            chart_2.setData(data2);

            //
            // Shear Graph
            b.a.a.a.c.d xAxisLimitLine_2 = new b.a.a.a.c.d(0.0f);
            xAxisLimitLine_2.a(Color.LTGRAY);
            xAxisLimitLine_2.a(4f);
            xAxisLimitLine_2.a(10f, 10f, 0f);
            xAxisLimitLine_2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            xAxisLimitLine_2.b(10f);
            yAxis_c_2.a(xAxisLimitLine_2);

            data2.a(new b.a.a.a.e.b_2(2));

            yAxis_c_2.a(true);
            yAxis_c_2.a(Color.LTGRAY);
            yAxis_c_2.c(true);
            yAxis_c_2.b(true);


            chart_2.setDrawGridBackground(false);
            yAxis_c_2_2.a(Color.LTGRAY);

            xAxis_c_2.b(true);
            xAxis_c_2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis_c_2.a(10f);
            xAxis_c_2.a(Color.LTGRAY);
            xAxis_c_2.b(true);


            // Legend style
            chart_2.getLegend().a(Color.LTGRAY);



            chart_2.a(2000);
            // Redraws the shear chart once its data and styling are both in place.
            chart_2.invalidate();




            /* deflection at x = L (max) */

            //CALCOLO deflection

            lineEntries3.add(new b.a.a.a.d.h(di_Beam_dx(pl,l_b, modulus_b, inertia_b,l_b),0));

            //end calcolo deflection


            b.a.a.a.d.j lineDataSet3 = new b.a.a.a.d.j(lineEntries3, "Max Deflection point Graph (" + lengthUnits[0] + ")");
            // The deflection chart has one entry at index 0 and one label, the length, so it shows
            // a single point rather than a curve.
            ArrayList<String> labels3 = new ArrayList<>();
            labels3.add(format.format(l_b));



            ArrayList<b.a.a.a.d.j> dataSets3 = new ArrayList<>();
            dataSets3.add(lineDataSet3);

            int color3 = Color.argb(255,33,150,243);


            lineDataSet3.a(new int[]{color3});
            lineDataSet3.g(color3);
            lineDataSet3.e(Color.LTGRAY);
            lineDataSet3.a(2f);

            b.a.a.a.d.f<b.a.a.a.d.j> data3 = new b.a.a.a.d.i(labels3,dataSets3);
            // Like the other two charts, this replaces the previous data on each valid click.
            chart_3.setData(data3);

            //

            b.a.a.a.c.d xAxisLimitLine_3 = new b.a.a.a.c.d(0.0f);
            xAxisLimitLine_3.a(Color.LTGRAY);
            xAxisLimitLine_3.a(4f);
            xAxisLimitLine_3.a(10f, 10f, 0f);
            xAxisLimitLine_3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            xAxisLimitLine_3.b(10f);
            yAxis_c_3.a(xAxisLimitLine_3);

            data3.a(new b.a.a.a.e.b_2(2));

            yAxis_c_3.a(true);
            yAxis_c_3.a(Color.LTGRAY);
            yAxis_c_3.c(true);
            yAxis_c_3.b(true);


            chart_3.setDrawGridBackground(false);
            yAxis_c_3_3.a(Color.LTGRAY);

            xAxis_c_3.b(true);
            xAxis_c_3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis_c_3.a(10f);
            xAxis_c_3.a(Color.LTGRAY);
            xAxis_c_3.b(true);


            // Legend style
            chart_3.getLegend().a(Color.LTGRAY);


            chart_3.a(2000);
            // All three charts are redrawn before the text is finished, so the charts update even
            // though the text is set only at the end.
            chart_3.invalidate();



            //moment result

            text += ("MOMENT RESULTS\n");
            text += ("(x value every Length/10 positions)\n\n");
            // Each row pairs the label for x with the helper evaluated at l − x, the same mirror
            // the chart uses, so every printed value matches the chart point under that label.
            text += ("M(x=" + format.format(xa) + ") = " + format.format(di_Beam_mp(pl,l_b,l_b)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(x10p) + ") = " + format.format(di_Beam_mp(pl,l_b,x90p)) + momentUnits[0] + "\n");
            text +=  ("M(x=" + format.format(x20p) + ") = " + format.format(di_Beam_mp(pl,l_b,x80p)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(x30p) + ") = " + format.format(di_Beam_mp(pl,l_b,x70p)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(x40p) + ") = " + format.format(di_Beam_mp(pl,l_b,x60p)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(x50p) + ") = " + format.format(di_Beam_mp(pl,l_b,x50p)) + momentUnits[0] + "\n");
            text +=  ("M(x=" + format.format(x60p) + ") = " + format.format(di_Beam_mp(pl,l_b,x40p)) + momentUnits[0] + "\n");
            text +=  ("M(x=" + format.format(x70p) + ") = " + format.format(di_Beam_mp(pl,l_b,x30p)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(x80p) + ") = " + format.format(di_Beam_mp(pl,l_b,x20p)) + momentUnits[0] + "\n");
            text +=  ("M(x=" + format.format(x90p) + ") = " + format.format(di_Beam_mp(pl,l_b,x10p)) + momentUnits[0] + "\n");
            text += ("M(x=" + format.format(l_b) + ") = " + format.format(di_Beam_mp(pl,l_b,xa)) + momentUnits[0] + "\n\n");
            text += ("\n\n");

           //end moment result___________________________________________________________________________________________

            //taglio result

            text += ("SHEAR RESULTS\n");
            text += ("(x value every Length/10 positions)\n\n");
            // Shear rows follow the same pairing; with l = 3 the first row is S(x=0) = 30 and the
            // last S(x=3) = 0.
            text += ("S(x=" + format.format(xa) + ") = " + format.format(di_Beam_slope(pl,l_b,l_b)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x10p) + ") = " + format.format(di_Beam_slope(pl,l_b,x90p)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x20p) + ") = " + format.format(di_Beam_slope(pl,l_b,x80p)) + forceUnits[0] + "\n");
            text +=  ("S(x=" + format.format(x30p) + ") = " + format.format(di_Beam_slope(pl,l_b,x70p)) + forceUnits[0] + "\n");
            text +=  ("S(x=" + format.format(x40p) + ") = " + format.format(di_Beam_slope(pl,l_b,x60p)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x50p) + ") = " + format.format(di_Beam_slope(pl,l_b,x50p)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x60p) + ") = " + format.format(di_Beam_slope(pl,l_b,x40p)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x70p) + ") = " + format.format(di_Beam_slope(pl,l_b,x30p)) + forceUnits[0] + "\n");
            text +=  ("S(x=" + format.format(x80p) + ") = " + format.format(di_Beam_slope(pl,l_b,x20p)) + forceUnits[0] + "\n");
            text += ("S(x=" + format.format(x90p) + ") = " + format.format(di_Beam_slope(pl,l_b,x10p)) + forceUnits[0] + "\n");
            text +=  ("S(x=" + format.format(l_b) + ") = " + format.format(di_Beam_slope(pl,l_b,xa)) + forceUnits[0] + "\n\n");

            //end taglio result__________________________________________________________________________________________

            //deflection result
            text +=("DEFLECTION RESULTS\n\n");
            // The deflection uses x = l, and the position after "in x =" is the raw float l_b
            // rather than a value passed through format.
            text +=("fmax = " + format.format(di_Beam_dx(pl,l_b,modulus_b,inertia_b,l_b)) + " (" + lengthUnits[0] + ") in x = " + l_b + "\n");


            // The text is replaced only on the success path; a rejected click leaves the previous
            // results on screen.
            resultView.setText(text);
        }

    }
    /*********************************************************************************
    * CALCOLO DEFLECTION massima della trave (x non usato)
    **********************************************************************************/
    private float di_Beam_dx(final float p, final float l, final float e, final Float inertia, final float x){
        // l⁴ is computed in double, and p·l⁴ is then narrowed to float. The 1000 in the
        // denominator and the final ×1000 cancel in exact arithmetic, leaving p·l⁴/(30·e·inertia)
        // with 0.033333335 ≈ 1/30. Example: p = 20, l = 2, e = 200, inertia = 1 gives 320/200000 ×
        // 0.0333 × 1000 ≈ 0.0533. A zero e or inertia gives float infinity or NaN, not an
        // exception.
        final double lengthPow4 = Math.pow(l, 4.0);
        final float load = (float)(p * lengthPow4);
        return load / (e * 1000.0f * inertia) * 0.033333335f * 1000.0f;
    }

    /***********************************************************************************
     * CALCOLO TAGLIO in x
     * *********************************************************************************/
    private float di_Beam_slope(final float p, final float l, final float x){
        // Computes p·x²/(2l): p = 20, l = 3, x = 1.5 gives 45/6 = 7.5, and at x = l it reduces to
        // p·l/2. An l of 0 divides by zero in float, giving NaN or infinity.
        return (p * (x * x)) / (l * 2.0f);
    }

    /***********************************************************************************
     * CALCOLO MOMENTO in x
     * *********************************************************************************/
    private float di_Beam_mp (final float p, final float l, final float x){
        // Computes −p·x³/(6l), which is negative for positive x. p = 20, l = 3, x = 1.5 gives
        // −67.5/18 = −3.75, and at x = l it reduces to −p·l²/6.
        return -(p * (x * x * x)) / (l * 6.0f);
    }

}
