/*
 * Runs on each click to analyse a beam: it reads length, E and J from three text fields and
 * rejects empty or unparsable input with a toast. With a load value fixed at 20, it then computes
 * the support reactions, the bending moment and shear at the eleven stations 0, 0.1L … L, and a
 * maximum deflection. The moment values fill chart, the shear values chart2 and the single
 * deflection value chart3, each looked up from the activity on every click. The same numbers,
 * recomputed through the same helper methods, go into a text report in resultView; the helpers
 * depend only on their arguments.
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

class BeamAnalysisListener implements View.OnClickListener {
    /**
     * Serves as the Context for the keyboard service, toasts and string resources, and as the
     * source of the three charts found by id, so its layout must contain chart, chart2 and chart3.
     */
    final traveAppTriMed activity;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    /**
     * Formats every station label and every value in the charts and the report, except the x5
     * position at the end of the report.
     */
    final DecimalFormat formatter;
    /**
     * Only element 0 of each unit array is read, so each array must hold at least one string or
     * building the report throws ArrayIndexOutOfBoundsException.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] deflectionUnits;
    final TextView resultView;

    BeamAnalysisListener(traveAppTriMed activity, EditText lengthInput, EditText modulusInput,
                         EditText inertiaInput, DecimalFormat formatter, String[] forceUnits,
                         String[] momentUnits, String[] deflectionUnits, TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.modulusInput = modulusInput;
        this.inertiaInput = inertiaInput;
        this.formatter = formatter;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.deflectionUnits = deflectionUnits;
        this.resultView = resultView;
    }

    // Bending moment at position x
    private float grafico(float carico, float len, float x) {
        // Example with carico 20, len 10, x 1: 20 * (10/4 − 1/30) = 20 * 2.4667 ≈ 49.33; at x 5 it
        // gives 20 * (12.5 − 4.1667) ≈ 166.67, and at x 0 it gives 0.
        return carico * (((len * x) / 4) - (((x * x) * x) / (3 * len)));
    }

    // Maximum deflection; the last parameter is not used
    private float fmax(float S, float len, float E, Float J, float x_uguale_len_diviso4) {
        // Example with S 20, len 10, E 200, J 100: numerator 200000, denominator 200*1000*100 =
        // 2e7, ratio 0.01, times 1/120 and 1000 ≈ 0.0833.
        double numerator = S * Math.pow(len, 4.0d);
        // E or J of zero makes this denominator zero; float division then yields Infinity or NaN
        // instead of throwing, and that value is plotted and printed.
        float denominator = E * 1000.0f * J;
        return (float) numerator / denominator * (1.0f / 120.0f) * 1000.0f;
    }

    // Bending moment at position x, measured from the right support
    private float grafico2(float carico, float len, float x) {
        // Callers pass the distance from the right end, so stations 0.6L…L reuse the left-half
        // inputs in reverse; with len 10, 0.9L is evaluated at x 1 and gives the same 49.33 as
        // 0.1L.
        return (carico * (((len * x) / 4) - (((x * x) * x) / (3 * len))));
    }

    // Shear on the left half
    private float grafico_sx(float carico, float len, float x) {
        // Example with carico 20, len 10: x 0 gives 50, x 1 gives 50 − 2 = 48, x 5 gives 50 − 50 =
        // 0, so shear crosses zero at mid-span.
        return ((carico * len) / 4) - ((carico * (x * x)) / len);
    }

    // Shear on the right half, x measured from the right support
    private float grafico_dx(float carico, float len, float x) {
        // The negative of the left-half formula; with len 10, x 0 gives −50 at the right end, and
        // x 1 gives −48 at 0.9L.
        return -((carico * len) / 4) + ((carico * (x * x)) / len);
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard with the clicked view's window token, so it closes even when
        // validation below rejects the input.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The chart lookups and the d(false) axis calls below run before any input check, so they
        // execute on every click, including rejected ones.
        LineChart chart = activity.findViewById(R.id.chart);

        b.a.a.a.c.g leftAxis = chart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = chart.getAxisRight();
        b.a.a.a.c.f xAxis = chart.getXAxis();
        leftAxis.d(false);

        // These lists collect the moment, shear and deflection values in index order; each is
        // newly allocated per click, so earlier results are not carried over.
        ArrayList<b.a.a.a.d.h> sigma = new ArrayList<>();
        LineChart chart2 = activity.findViewById(R.id.chart2);
        b.a.a.a.c.g axis2 = chart2.getAxisLeft();
        b.a.a.a.c.b_2 rAxis2 = chart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = chart2.getXAxis();
        axis2.d(false);
        ArrayList<b.a.a.a.d.h> tagli = new ArrayList<>();
        LineChart chart3 = activity.findViewById(R.id.chart3);
        b.a.a.a.c.g axis3 = chart3.getAxisLeft();
        b.a.a.a.c.b_2 rAxis3 = chart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = chart3.getXAxis();
        axis3.d(false);
        ArrayList<b.a.a.a.d.h> fmax = new ArrayList<>();

        // matches("") is true only for empty text; the fields are checked in the order length, E,
        // J, and the first empty one stops the click with its own toast.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        }

        if (modulusInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        }

        if (inertiaInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        }

        float len, E, J;
        // One try block covers all three fields, so any unparsable text aborts before anything is
        // computed or drawn; whitespace-only text passes the empty check but fails here.
        try {
            len = Float.parseFloat(lengthInput.getText().toString());
            E = Float.parseFloat(modulusInput.getText().toString());
            J = Float.parseFloat(inertiaInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
            return;
        }

        // With len 10 this is 20 * 10 / 4 = 50, the same magnitude as the end shear returned by
        // grafico_sx and grafico_dx at x 0.
        float reaction = (20 * len) / 4;
        float Sa = -reaction;
        float Sb = reaction;
        float MA = 0;
        float MB = 0;
        grafico(20, len, 0);

        // Xa, Ma and Mb are always reported as zero; only the two vertical reactions depend on the
        // length.
        String valori = "Reactions: \n" + "Xa = " + formatter.format(0.0) + forceUnits[0] + "\n";
        valori += "Ya = " + formatter.format(reaction) + forceUnits[0] + "\n";
        valori += "Yb = " + formatter.format(reaction) + forceUnits[0] + "\n";
        valori += "Ma = " + formatter.format(MA) + momentUnits[0] + "\n";
        valori += "Mb = " + formatter.format(MB) + momentUnits[0] + "\n\n";
        valori += "------------------------------------------------------------\n";
        valori += "\nShear: \n";
        // Sa is printed from Sb (+reaction) and Sb from Sa (−reaction), which matches the signs of
        // the shear helpers at the left and right ends.
        valori += "Sa = " + formatter.format(Sb) + forceUnits[0] + "\n";
        valori += "Sb = " + formatter.format(Sa) + forceUnits[0] + "\n\n";
        valori += "------------------------------------------------------------\n";
        valori += "\nMoment: \n";
        valori += "Ma = " + formatter.format(0.0) + momentUnits[0] + "\n";
        valori += "Mb = " + formatter.format(0.0) + momentUnits[0] + "\n\n";
        valori += "------------------------------------------------------------\n\n";

        // Stations at each tenth of the length; only x…x5 are passed to the helpers, while x6…x9
        // serve as labels for the mirrored right half.
        float x = 0.1f * len;
        float x2 = 0.2f * len;
        float x3 = 0.3f * len;
        float x4 = 0.4f * len;
        float x5 = 0.5f * len;
        float x6 = 0.6f * len;
        float x7 = 0.7f * len;
        float x8 = 0.8f * len;
        float x9 = 0.9f * len;

        // Indices 0–5 take grafico at 0…0.5L and indices 6–10 take grafico2 at 0.4L down to 0, so
        // index 6 is the point at 0.6L measured from the left.
        sigma.add(new b.a.a.a.d.h(grafico(20, len, 0), 0));
        sigma.add(new b.a.a.a.d.h(grafico(20, len, x), 1));
        sigma.add(new b.a.a.a.d.h(grafico(20, len, x2), 2));
        sigma.add(new b.a.a.a.d.h(grafico(20, len, x3), 3));
        sigma.add(new b.a.a.a.d.h(grafico(20, len, x4), 4));
        sigma.add(new b.a.a.a.d.h(grafico(20, len, x5), 5));
        sigma.add(new b.a.a.a.d.h(grafico2(20, len, x4), 6));
        sigma.add(new b.a.a.a.d.h(grafico2(20, len, x3), 7));
        sigma.add(new b.a.a.a.d.h(grafico2(20, len, x2), 8));
        sigma.add(new b.a.a.a.d.h(grafico2(20, len, x), 9));
        sigma.add(new b.a.a.a.d.h(grafico2(20, len, 0), 10));

        b.a.a.a.d.j gamma = new b.a.a.a.d.j(sigma, activity.getString(R.string.grafico_momento));

        // Eleven labels index-matched to the eleven moment values; if the stations change, labels
        // and values must keep the same count and order.
        ArrayList<String> an = new ArrayList<>();
        an.add(formatter.format(0.0));
        an.add(formatter.format(x));
        an.add(formatter.format(x2));
        an.add(formatter.format(x3));
        an.add(formatter.format(x4));
        an.add(formatter.format(x5));
        an.add(formatter.format(x6));
        an.add(formatter.format(x7));
        an.add(formatter.format(x8));
        an.add(formatter.format(x9));
        an.add(formatter.format(len));

        ArrayList<b.a.a.a.d.j> dd = new ArrayList<>();
        dd.add(gamma);

        gamma.a(new int[]{Color.argb(255, 0, 150, 136)});
        gamma.g(Color.argb(255, 0, 150, 136));
        gamma.e(Color.LTGRAY);
        gamma.a(2f);

        // The label list and the single data set are joined here and handed to the chart before
        // the axis and styling calls that follow.
        b.a.a.a.d.i data = new b.a.a.a.d.i(an, dd);
        chart.setData(data);

        b.a.a.a.c.d ll = new b.a.a.a.c.d(0);
        ll.a(4f);
        ll.a(Color.LTGRAY);
        ll.a(10f, 10f, 0f);
        ll.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll.b(10f);
        leftAxis.a(ll);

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

        chart.getLegend().a(Color.LTGRAY);

        chart.setDrawGridBackground(false);
        chart.a(2000);

        // Redraws the moment chart with the new data.
        chart.invalidate();

        // Same station layout as the moments: with len 10 the values run 50, 48, … 0 at index 5,
        // then −18 … −50 at index 10.
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, 0), 0));
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, x), 1));
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, x2), 2));
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, x3), 3));
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, x4), 4));
        tagli.add(new b.a.a.a.d.h(grafico_sx(20, len, x5), 5));
        tagli.add(new b.a.a.a.d.h(grafico_dx(20, len, x4), 6));
        tagli.add(new b.a.a.a.d.h(grafico_dx(20, len, x3), 7));
        tagli.add(new b.a.a.a.d.h(grafico_dx(20, len, x2), 8));
        tagli.add(new b.a.a.a.d.h(grafico_dx(20, len, x), 9));
        tagli.add(new b.a.a.a.d.h(grafico_dx(20, len, 0), 10));

        b.a.a.a.d.j delta = new b.a.a.a.d.j(tagli, activity.getString(R.string.grafico_taglio));

        ArrayList<String> an2 = new ArrayList<>();
        an2.add(formatter.format(0.0));
        an2.add(formatter.format(x));
        an2.add(formatter.format(x2));
        an2.add(formatter.format(x3));
        an2.add(formatter.format(x4));
        an2.add(formatter.format(x5));
        an2.add(formatter.format(x6));
        an2.add(formatter.format(x7));
        an2.add(formatter.format(x8));
        an2.add(formatter.format(x9));
        an2.add(formatter.format(len));

        ArrayList<b.a.a.a.d.j> dd2 = new ArrayList<>();
        dd2.add(delta);

        delta.a(new int[]{Color.argb(255, 241, 88, 45)});
        delta.g(Color.argb(255, 241, 88, 45));
        delta.e(Color.LTGRAY);
        delta.a(2f);

        b.a.a.a.d.i data2 = new b.a.a.a.d.i(an2, dd2);
        chart2.setData(data2);

        b.a.a.a.c.d ll2 = new b.a.a.a.c.d(0);
        ll2.a(Color.LTGRAY);
        ll2.a(4f);
        ll2.a(10f, 10f, 0f);
        ll2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll2.b(10f);
        axis2.a(ll2);

        data2.a(new b.a.a.a.e.b_2(2));

        axis2.a(true);
        axis2.a(Color.LTGRAY);
        axis2.c(true);
        axis2.b(true);

        chart2.setDrawGridBackground(false);

        rAxis2.a(Color.LTGRAY);

        xAxis2.b(true);
        xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis2.a(10f);
        xAxis2.a(Color.LTGRAY);
        xAxis2.b(true);

        chart2.getLegend().a(Color.LTGRAY);

        chart2.a(2000);
        chart2.invalidate();

        // Computed once here for chart3 and again for the report; the x5 argument has no effect on
        // the result.
        float F = fmax(20, len, E, J, x5);
        String valore = "Max Deflection point Graph (" + deflectionUnits[0] + ")";

        // A single value at index 0, labelled with the x5 position, so chart3 shows one point for
        // the whole beam.
        fmax.add(new b.a.a.a.d.h(F, 0));
        b.a.a.a.d.j e = new b.a.a.a.d.j(fmax, valore);

        ArrayList<String> an23 = new ArrayList<>();
        an23.add(formatter.format(x5));

        ArrayList<b.a.a.a.d.j> FMAX = new ArrayList<>();
        FMAX.add(e);
        e.a(new int[]{Color.argb(255, 33, 150, 243)});
        e.g(Color.argb(255, 33, 150, 243));
        e.e(Color.LTGRAY);
        e.a(2f);

        b.a.a.a.d.i data3 = new b.a.a.a.d.i(an23, FMAX);
        chart3.setData(data3);

        b.a.a.a.c.d ll3 = new b.a.a.a.c.d(0);
        ll3.a(Color.LTGRAY);
        ll3.a(4f);
        ll3.a(10f, 10f, 0f);
        ll3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll3.b(10f);
        axis3.a(ll3);

        data3.a(new b.a.a.a.e.b_2(2));

        axis3.a(true);
        axis3.a(Color.LTGRAY);
        axis3.c(true);
        axis3.b(true);

        chart3.setDrawGridBackground(false);

        rAxis3.a(Color.LTGRAY);

        xAxis3.b(true);
        xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis3.a(10f);
        xAxis3.a(Color.LTGRAY);
        xAxis3.b(true);

        chart3.getLegend().a(Color.LTGRAY);

        chart3.a(2000);
        chart3.invalidate();

        // The report recomputes each value with the same helper and station pairing as the charts,
        // so each row matches the plotted point at that index.
        valori += "MOMENT RESULTS\n";
        valori += "(x value every Length/10 positions)\n\n";
        valori += "M(x=" + formatter.format(0.0) + ") = " + formatter.format(grafico(20, len, 0)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x) + ") = " + formatter.format(grafico(20, len, x)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x2) + ") = " + formatter.format(grafico(20, len, x2)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x3) + ") = " + formatter.format(grafico(20, len, x3)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x4) + ") = " + formatter.format(grafico(20, len, x4)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x5) + ") = " + formatter.format(grafico(20, len, x5)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x6) + ") = " + formatter.format(grafico2(20, len, x4)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x7) + ") = " + formatter.format(grafico2(20, len, x3)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x8) + ") = " + formatter.format(grafico2(20, len, x2)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(x9) + ") = " + formatter.format(grafico2(20, len, x)) + momentUnits[0] + "\n";
        valori += "M(x=" + formatter.format(len) + ") = " + formatter.format(grafico2(20, len, 0)) + momentUnits[0] + "\n\n";
        valori += "\n\n";
        valori += "SHEAR RESULTS\n";
        valori += "(x value every Length/10 positions)\n\n";
        // Shear rows use grafico_sx for 0…0.5L and grafico_dx for 0.6L…L, the same split as the
        // tagli list above.
        valori += "S(x=" + formatter.format(0.0) + ") = " + formatter.format(grafico_sx(20, len, 0)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x) + ") = " + formatter.format(grafico_sx(20, len, x)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x2) + ") = " + formatter.format(grafico_sx(20, len, x2)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x3) + ") = " + formatter.format(grafico_sx(20, len, x3)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x4) + ") = " + formatter.format(grafico_sx(20, len, x4)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x5) + ") = " + formatter.format(grafico_sx(20, len, x5)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x6) + ") = " + formatter.format(grafico_dx(20, len, x4)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x7) + ") = " + formatter.format(grafico_dx(20, len, x3)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x8) + ") = " + formatter.format(grafico_dx(20, len, x2)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(x9) + ") = " + formatter.format(grafico_dx(20, len, x)) + forceUnits[0] + "\n";
        valori += "S(x=" + formatter.format(len) + ") = " + formatter.format(grafico_dx(20, len, 0)) + forceUnits[0] + "\n\n";
        valori += "DEFLECTION RESULTS\n\n";
        // x5 is appended directly rather than through formatter, so it appears in Float.toString
        // form such as 5.0, unlike the other positions.
        valori += "fmax = " + formatter.format(fmax(20, len, E, J, x5)) + " (" + deflectionUnits[0] + ") in x = " + x5 + "\n";

        // Replaces the previous report in a single call, only after every chart has been updated.
        resultView.setText(valori);
    }
}
