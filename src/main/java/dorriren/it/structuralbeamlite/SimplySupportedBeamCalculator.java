/*
 * Builds a text report and three line charts for a simply supported beam with a 20 load at
 * midspan, each time its click handler runs. Three private helpers return the moment, the shear
 * and the midspan deflection. The span is sampled at eleven positions a0..a10, one tenth of l
 * apart, and these positions label the charts and head the text rows. Reactions, end shears and
 * end moments are constants derived from the fixed load, so only the positions, the moments and
 * the deflection change with the inputs. Each click looks up the chart views and replaces their
 * data.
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
 * Simply supported beam with a concentrated load of 20 KN at midspan: shows the reactions,
 * the shear and moment diagrams and the max deflection.
 */
class SimplySupportedBeamCalculator implements View.OnClickListener {

    /**
     * Used to find the chart views by id, read string resources, reach the input service and show
     * toasts.
     */
    final SupportedConMed host;
    final EditText lengthInput;
    final EditText modulusInput;
    final EditText inertiaInput;
    final DecimalFormat format;
    /**
     * Only element 0 of each unit array is read, so each array needs at least one entry. Force and
     * moment units are appended directly after the number.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] deflectionUnits;
    final TextView resultView;

    SimplySupportedBeamCalculator(
            SupportedConMed host,
            EditText lengthInput,
            EditText modulusInput,
            EditText inertiaInput,
            DecimalFormat format,
            String[] forceUnits,
            String[] momentUnits,
            String[] deflectionUnits,
            TextView resultView) {
        this.host = host;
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
     * Returns the left-half moment Ya·x with Ya = q/2; l is not used. For q = 20 and x = 2 the
     * result is 20. Callers pass mirrored positions to get the right half.
     */
    private float momentAt(float q, float l, float x) {
        return q*x/2;
    }

    /**
     * The shear magnitude is q/2 = 10 at any x. Callers negate it to the right of the load.
     */
    private float shearAt(float q, float l, float x) {
        return q/2;
    }

    /**
     * Computes q·l³ / (48·E·1000·J) and then multiplies by 1000; the result depends only on q, l,
     * E and J. For l = 3, E = 1 and J = 1: 540 / 48000 = 0.01125, times 1000 gives 11.25. Float
     * division by zero gives Infinity instead of throwing.
     */
    private float deflectionAt(float q, float l, float E, Float J, float x) {
        return (float) (q*Math.pow(l,3)) / (48* E *1000* J) * 1000;
    }

    @Override
    public void onClick(View view) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) host.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // This hides the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The charts and their axes are fetched before validation, so this runs even on clicks
        // whose input is later rejected.
        final LineChart chart = host.findViewById(R.id.chart);
        b.a.a.a.c.g leftAxis = chart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = chart.getAxisRight();
        b.a.a.a.c.f xAxis = chart.getXAxis();
        leftAxis.d(false);
        // These lists are new on every click, so no points carry over from an earlier calculation.
        ArrayList<b.a.a.a.d.h> entries = new ArrayList();

        final LineChart chart2 = host.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = chart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = chart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = chart2.getXAxis();
        leftAxis2.d(false);
        ArrayList<b.a.a.a.d.h> entries2 = new ArrayList();

        final LineChart chart3 = host.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = chart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = chart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = chart3.getXAxis();
        leftAxis3.d(false);
        ArrayList<b.a.a.a.d.h> entries3 = new ArrayList();

        // Only an empty field is caught here. Text that is not a number passes and, at parseFloat
        // below, shows "Please insert a valid number" and leaves the results as they were.
        if (lengthInput.getText().toString().matches("")) {
            Toast.makeText(host.getApplicationContext(), "Please insert the Length",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (modulusInput.getText().toString().matches("")) {
            Toast.makeText(host.getApplicationContext(), "Please insert E",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (inertiaInput.getText().toString().matches("")) {
            Toast.makeText(host.getApplicationContext(), "Please insert J",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // From here on all arithmetic is in float, about seven significant digits.
        float l, E, J;
        try {
            l = Float.parseFloat(lengthInput.getText().toString());
            E = Float.parseFloat(modulusInput.getText().toString());
            J = Float.parseFloat(inertiaInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(host.getApplicationContext(), "Please insert a valid number",
                    Toast.LENGTH_LONG).show();
            return;
        }

        momentAt(20F, l, 0F);

        // These values use only the fixed load, whatever the span: Ya = Yb = 20/2 = 10, Xa is zero
        // and both end moments are zero.
        String z = "Reactions: \n" + "Xa = " + format.format(0.0F)+ forceUnits[0] + "\n";
        z = z + "Ya = " + format.format(20F/2.00F) + forceUnits[0] + "\n";
        z = z + "Yb = " + format.format(20F/2.00F) + forceUnits[0] + "\n";

        z = z + "Ma = " + format.format(0.0F) + momentUnits[0] + "\n";
        z = z + "Mb = " + format.format(0.0F) + momentUnits[0] + "\n\n";
        z = z + "------------------------------------------------------------\n\n";

        z = z + "Shear: \n";
        // The shear jumps from +10 left of the load to -10 right of it.
        z = z + "Sa = " + format.format(20F/2.00F) + forceUnits[0] + "\n";
        z = z + "Sb = " + format.format(-20F/2.00F) + forceUnits[0] + "\n\n";
        z = z + "------------------------------------------------------------\n\n";

        z = z + "Moment: \n";
        z = z + "Ma = " + format.format(0.00) + momentUnits[0] + "\n";
        z = z + "Mb = " + format.format(0.00) + momentUnits[0] + "\n\n";
        z = z + "------------------------------------------------------------\n\n";

        // For l = 4 the positions are 0, 0.4, 0.8 and so on up to 4; a5 is midspan.
        float a0 = 0.0F;
        float a1 = l * 0.1F;
        float a2 = l * 0.2F;
        float a3 = l * 0.3F;
        float a4 = l * 0.4F;
        float a5 = l * 0.5F;
        float a6 = l * 0.6F;
        float a7 = l * 0.7F;
        float a8 = l * 0.8F;
        float a9 = l * 0.9F;
        float a10 = l;
        // Moment values are paired with indexes 0..10. The right half reuses a4..a0, so the curve
        // is symmetric and peaks at index 5 at q·l/4, which is 20 for l = 4.
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a0), 0));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a1), 1));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a2), 2));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a3), 3));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a4), 4));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a5), 5));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a4), 6));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a3), 7));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a2), 8));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a1), 9));
        entries.add(new b.a.a.a.d.h(momentAt(20F, l, a0), 10));

        final b.a.a.a.d.j m = new b.a.a.a.d.j(entries, host.getString(R.string.grafico_momento));
        // Label i holds the formatted position of point i, in the same order as the indexes above.
        final ArrayList<String> labels = new ArrayList<String>();

        labels.add(format.format(a0));
        labels.add(format.format(a1));
        labels.add(format.format(a2));
        labels.add(format.format(a3));
        labels.add(format.format(a4));
        labels.add(format.format(a5));
        labels.add(format.format(a6));
        labels.add(format.format(a7));
        labels.add(format.format(a8));
        labels.add(format.format(a9));
        labels.add(format.format(a10));

        final ArrayList<b.a.a.a.d.j> sets = new ArrayList<>();
        sets.add(m);
        m.a(new int[] {Color.argb(255, 0, 150, 136)});
        m.g(Color.argb(255, 0, 150, 136));
        m.e(Color.LTGRAY);
        m.a(2f);
        final b.a.a.a.d.f<b.a.a.a.d.j> data = new b.a.a.a.d.i(labels, sets);

        // The new data replaces whatever the chart held from the previous click.
        chart.setData(data);
        b.a.a.a.c.d ll1 = new b.a.a.a.c.d(0F);
        ll1.a(4F);
        ll1.a(Color.LTGRAY);
        ll1.a(10F, 10F, 0F);
        ll1.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll1.b(10f);
        leftAxis.a(ll1);
        data.a(new b.a.a.a.e.b_2(2));

        leftAxis.a(true);
        leftAxis.a(Color.LTGRAY);
        leftAxis.c(true);
        leftAxis.b(true);

        chart.getLegend().a(Color.LTGRAY);

        chart.setDrawGridBackground(false);
        rightAxis.a(Color.LTGRAY);
        xAxis.b(true);
        xAxis.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis.a(10F);
        xAxis.a(Color.LTGRAY);
        xAxis.b(true);
        chart.a(2000);
        // invalidate asks Android to redraw the view, so the data and settings above take effect
        // on screen.
        chart.invalidate();

        // Two shear entries share index 5, first +10 and then -10, so the line drops straight down
        // under the load. The right half uses the negated constant.
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a0), 0));
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a1), 1));
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a2), 2));
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a3), 3));
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a4), 4));
        entries2.add(new b.a.a.a.d.h(shearAt(20F, l, a5), 5));
        entries2.add(new b.a.a.a.d.h(-shearAt(20F, l, a5), 5));
        entries2.add(new b.a.a.a.d.h(-shearAt(20F, l, a7), 7));
        entries2.add(new b.a.a.a.d.h(-shearAt(20F, l, a8), 8));
        entries2.add(new b.a.a.a.d.h(-shearAt(20F, l, a9), 9));
        entries2.add(new b.a.a.a.d.h(-shearAt(20F, l, a10), 10));

        // The shear chart gets its own copy of the same eleven position labels.
        final b.a.a.a.d.j m2 = new b.a.a.a.d.j(entries2, host.getString(R.string.grafico_taglio));
        final ArrayList<String> labels2 = new ArrayList<String>();
        labels2.add(format.format(a0));
        labels2.add(format.format(a1));
        labels2.add(format.format(a2));
        labels2.add(format.format(a3));
        labels2.add(format.format(a4));
        labels2.add(format.format(a5));
        labels2.add(format.format(a6));
        labels2.add(format.format(a7));
        labels2.add(format.format(a8));
        labels2.add(format.format(a9));
        labels2.add(format.format(a10));

        final ArrayList<b.a.a.a.d.j> sets2 = new ArrayList<>();
        sets2.add(m2);
        m2.a(new int[] {Color.argb(255, 241, 88, 45)});
        m2.g(Color.argb(255, 241, 88, 45));
        m2.e(Color.LTGRAY);
        m2.a(2f);
        final b.a.a.a.d.f<b.a.a.a.d.j> data2 = new b.a.a.a.d.i(labels2, sets2);

        chart2.setData(data2);
        b.a.a.a.c.d ll2 = new b.a.a.a.c.d(0F);
        ll2.a(Color.LTGRAY);
        ll2.a(4F);
        ll2.a(10F, 10F, 0F);
        ll2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll2.b(10f);
        leftAxis2.a(ll2);
        data2.a(new b.a.a.a.e.b_2(2));

        leftAxis2.a(true);
        leftAxis2.a(Color.LTGRAY);
        leftAxis2.c(true);
        leftAxis2.b(true);

        chart2.setDrawGridBackground(false);
        rightAxis2.a(Color.LTGRAY);
        xAxis2.b(true);
        xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis2.a(10F);
        xAxis2.a(Color.LTGRAY);
        xAxis2.b(true);

        chart2.getLegend().a(Color.LTGRAY);

        chart2.a(2000);
        chart2.invalidate();

        // The deflection chart has one point at index 0, labelled with the midspan position a5.
        // Its unit string goes in parentheses in the set title instead of after the value.
        entries3.add(new b.a.a.a.d.h(deflectionAt(20F, l, E, J, a5), 0));
        final b.a.a.a.d.j m3 = new b.a.a.a.d.j(entries3,
                "Max Deflection point Graph (" + deflectionUnits[0] + ")");
        final ArrayList<String> labels3 = new ArrayList<String>();
        labels3.add(format.format(a5));

        final ArrayList<b.a.a.a.d.j> sets3 = new ArrayList<>();
        sets3.add(m3);
        m3.a(new int[] {Color.argb(255, 33, 150, 243)});
        m3.g(Color.argb(255, 33, 150, 243));
        m3.e(Color.LTGRAY);
        m3.a(2f);
        final b.a.a.a.d.f<b.a.a.a.d.j> data3 = new b.a.a.a.d.i(labels3, sets3);

        chart3.setData(data3);
        b.a.a.a.c.d ll3 = new b.a.a.a.c.d(0F);
        ll3.a(Color.LTGRAY);
        ll3.a(4F);
        ll3.a(10F, 10F, 0F);
        ll3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
        ll3.b(10f);
        leftAxis3.a(ll3);
        data3.a(new b.a.a.a.e.b_2(2));

        leftAxis3.a(true);
        leftAxis3.a(Color.LTGRAY);
        leftAxis3.c(true);
        leftAxis3.b(true);

        chart3.setDrawGridBackground(false);
        rightAxis3.a(Color.LTGRAY);
        xAxis3.b(true);
        xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
        xAxis3.a(10F);
        xAxis3.a(Color.LTGRAY);
        xAxis3.b(true);

        chart3.getLegend().a(Color.LTGRAY);

        chart3.a(2000);
        chart3.invalidate();

        //Text Results
        z = z + "MOMENT RESULTS\n";
        z = z + "(x value every Length/10 positions)\n\n";
        z = z + "M(x=" + format.format(a0) + ") = " + format.format(momentAt(20F, l, a0)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a1) + ") = " + format.format(momentAt(20F, l, a1)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a2) + ") = " + format.format(momentAt(20F, l, a2)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a3) + ") = " + format.format(momentAt(20F, l, a3)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a4) + ") = " + format.format(momentAt(20F, l, a4)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a5) + ") = " + format.format(momentAt(20F, l, a5)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a6) + ") = " + format.format(momentAt(20F, l, a4)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a7) + ") = " + format.format(momentAt(20F, l, a3)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a8) + ") = " + format.format(momentAt(20F, l, a2)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a9) + ") = " + format.format(momentAt(20F, l, a1)) + momentUnits[0] + "\n";
        z = z + "M(x=" + format.format(a10) + ") = " + format.format(momentAt(20F, l, a0)) + momentUnits[0] + "\n\n";
        z = z + "------------------------------------------------------------\n\n";
        z = z + "SHEAR RESULTS\n";
        z = z + "(x value every Length/10 positions)\n\n";
        // The row for x = a5 appears twice, with +10 and then -10, to match the jump in the shear
        // chart. Every row has magnitude 10.
        z = z + "S(x=" + format.format(a0) + ") = " + format.format(shearAt(20F, l, a0)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a1) + ") = " + format.format(shearAt(20F, l, a1)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a2) + ") = " + format.format(shearAt(20F, l, a2)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a3) + ") = " + format.format(shearAt(20F, l, a3)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a4) + ") = " + format.format(shearAt(20F, l, a4)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a5) + ") = " + format.format(shearAt(20F, l, a5)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a5) + ") = " + format.format(-shearAt(20F, l, a5)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a6) + ") = " + format.format(-shearAt(20F, l, a6)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a7) + ") = " + format.format(-shearAt(20F, l, a7)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a8) + ") = " + format.format(-shearAt(20F, l, a8)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a9) + ") = " + format.format(-shearAt(20F, l, a9)) + forceUnits[0] + "\n";
        z = z + "S(x=" + format.format(a10) + ") = " + format.format(-shearAt(20F, l, a10)) + forceUnits[0] + "\n\n";
        z = z + "DEFLECTION RESULTS\n\n";
        // a5 is concatenated as a raw float rather than passed through the formatter, so for l = 4
        // it prints as "2.0".
        z = z + "fmax = " + format.format(deflectionAt(20F, l, E, J, a5)) + " (" + deflectionUnits[0] + ")" + " in x = " + a5 + "\n";

        // The report is written in one call, after all three charts are set, and replaces any
        // earlier text.
        resultView.setText(z);
    }
}
