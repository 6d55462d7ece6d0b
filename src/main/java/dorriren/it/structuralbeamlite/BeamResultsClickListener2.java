/*
 * Computes bending moment, shear and deflection along a beam under a uniform load of 20 per unit
 * length, using closed-form expressions, whenever the bound view is clicked. onClick hides the
 * keyboard and reads length, E and J from three text fields. It stops with a toast if any field is
 * empty or unparsable, and otherwise derives the end reactions and end moments directly. momentAt,
 * shearAt and deflectionAt are then sampled at eleven points from 0 to the length in steps of
 * length/10, and the same samples feed three LineChart views from the activity and a long text
 * report. Every number and x label passes through the shared formatter, and each unit string comes
 * from index 0 of its array.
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
 * Holds only the references passed in and keeps no state between clicks, so each click recomputes
 * everything from the current text of the three fields.
 */
class BeamResultsClickListener2 implements View.OnClickListener {
    /**
     * Supplies the input-method service, the three chart views, the string resources and the
     * application context used for toasts; its layout must contain views with ids chart, chart2
     * and chart3 that are LineChart instances.
     */
    final TrvDoppioIncastro activity;
    final EditText lengthInput;
    final EditText eInput;
    final EditText jInput;
    /**
     * Formats every reported number and every x-axis label; if it rounds coarsely, neighbouring x
     * labels can read the same, and a very short length can make all eleven labels identical.
     */
    final DecimalFormat formatter;
    /**
     * Only index 0 of this array and of the two below is read, so each needs at least one element
     * or onClick throws ArrayIndexOutOfBoundsException while building the reaction lines.
     */
    final String[] forceUnits;
    final String[] momentUnits;
    final String[] deflectionUnits;
    /**
     * Written once, after all three charts have been filled, with the complete report.
     */
    final TextView resultView;

    /**
     * Stores the references as given; nothing is read from the fields until a click.
     */
    BeamResultsClickListener2(TrvDoppioIncastro activity, EditText lengthInput, EditText eInput, EditText jInput,
                              DecimalFormat formatter, String[] forceUnits, String[] momentUnits,
                              String[] deflectionUnits, TextView resultView) {
        this.activity = activity;
        this.lengthInput = lengthInput;
        this.eInput = eInput;
        this.jInput = jInput;
        this.formatter = formatter;
        this.forceUnits = forceUnits;
        this.momentUnits = momentUnits;
        this.deflectionUnits = deflectionUnits;
        this.resultView = resultView;
    }

    // Bending moment of a beam fixed at both ends under a uniform load
    private float momentAt(float force, float length, float position) {
        // load is the total load q·L. With force 20 and length 3, load is 60: at x = 0 the result
        // is -3·60/12 = -15, at x = 1.5 it is -15 + 45 - 22.5 = 7.5, and at x = 3 it is -15 again,
        // so both ends are negative and midspan is positive.
        float load = force * length;
        // The constant is 1/12 as a float, so the sum is -qL²/12 + qLx/2 - qx²/2, a parabola
        // symmetric about L/2.
        return length * load * -0.083333336F + load * position / 2F - force * position * position / 2F;
    }

    /**
     * Returns q·L⁴/(24·E·1000·J) × (x/L)² × ((L-x)/L)² × 1000, which is zero at both ends and
     * largest at midspan, where the shape factor is 1/16. With q = 20, L = 3, E = 1 and J = 1:
     * 20·81/24 = 67.5, divided by 1000 gives 0.0675, and 0.0675 × 0.0625 × 1000 ≈ 4.22. inertia is
     * a boxed Float, and every call here autoboxes a float.
     */
    private float deflectionAt(float force, float length, float modulus, Float inertia, float position) {
        // 0.041666668f is 1/24 as a float; Math.pow works in double, so the numerator is a double.
        double numerator = 0.041666668f * force * Math.pow(length, 4.0);
        // If E or J is zero, the double division gives Infinity, or NaN when the numerator is also
        // zero; at x = 0 and x = L the zero shape factor then turns Infinity into NaN.
        double denominator = modulus * 1000.0f * inertia;
        // A length of 0 makes this zero and puts every x at 0, so each shape factor is 0/0 and
        // every deflection comes out NaN.
        float lengthSquared = length * length;
        return (float) (numerator / denominator) * (position * position / lengthSquared)
                * ((length - position) * (length - position) / lengthSquared) * 1000.0f;
    }

    /**
     * Gives qL/2 - qx, a straight line from +qL/2 at x = 0 to -qL/2 at x = L; with q = 20 and L =
     * 3 that is 30 at the left end, 0 at 1.5 and -30 at 3.
     */
    private float shearAt(float force, float length, float position) {
        return (length * force) / 2F - (force * position);
    }

    /**
     * Runs the whole pipeline in one call, in this order: chart lookups, validation, closed-form
     * results, the three chart fills, and finally the text report. The load passed to every helper
     * is the literal 20; only length, E and J come from input.
     */
    @Override
    public void onClick(View view) {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The charts and their axes are fetched, and d(false) is called on each left axis, before
        // any input is checked, so those calls take effect even when a toast ends the click.
        LineChart chart = (LineChart) this.activity.findViewById(R.id.chart);
        b.a.a.a.c.g leftAxis = chart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = chart.getAxisRight();
        b.a.a.a.c.f xAxis = chart.getXAxis();
        leftAxis.d(false);
        // Receives the eleven moment samples below; the lists for chart2 and chart3 follow the
        // same pattern for shear and deflection.
        ArrayList<b.a.a.a.d.h> points = new ArrayList<b.a.a.a.d.h>();

        LineChart chart2 = (LineChart) this.activity.findViewById(R.id.chart2);
        b.a.a.a.c.g leftAxis2 = chart2.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis2 = chart2.getAxisRight();
        b.a.a.a.c.f xAxis2 = chart2.getXAxis();
        leftAxis2.d(false);
        ArrayList<b.a.a.a.d.h> points2 = new ArrayList<b.a.a.a.d.h>();

        LineChart chart3 = (LineChart) this.activity.findViewById(R.id.chart3);
        b.a.a.a.c.g leftAxis3 = chart3.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis3 = chart3.getAxisRight();
        b.a.a.a.c.f xAxis3 = chart3.getXAxis();
        leftAxis3.d(false);
        ArrayList points3 = new ArrayList();

        // matches("") is true only for empty text. Blank text or text like "." gets past these
        // checks and then shows "Please insert a valid number", leaving the results as they were.
        if (this.lengthInput.getText().toString().matches("")) {
            // Emptiness is checked in the order length, E, J, so only the first empty field is
            // reported on each click.
            Toast.makeText(this.activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
            return;
        } else if (this.eInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();
            return;
        } else if (this.jInput.getText().toString().matches("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
            return;
        } else {

            // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3", "2f",
            // "NaN", "Infinity" and negative values; none of these is rejected here, so each one
            // flows into every formula.
            float length, E, i;
            try {
                length = Float.parseFloat(this.lengthInput.getText().toString());
                E = Float.parseFloat(this.eInput.getText().toString());
                i = Float.parseFloat(this.jInput.getText().toString());
            } catch (NumberFormatException e) {
                // One unparsable field aborts the click before any chart data or text is set.
                Toast.makeText(this.activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
                return;
            }

            // With q = 20, each support reaction is qL/2; for L = 3 that is 30.
            float reaction = (length * 20f) / 2f;
            // Ya carries the negative sign and Yb the positive one; only the shear lines read
            // these signs, while both reaction lines print the unsigned reaction.
            float Ya = -(length * 20f) / 2f;
            float Yb = (length * 20f) / 2f;
            // Ma is qL²/12 as a positive value, 15 for L = 3; momentAt gives -15 at the same ends,
            // so the text and the moment curve differ in sign.
            float Ma = length * 20f * length * 0.083333336F;

            // BEGIN RESULTS
            // TEXT RESULT

            momentAt(20, length, 0F);

            String text = "Reactions: \n";
            // Xa is printed as a constant 0; no horizontal value is computed.
            text += "Xa = " + this.formatter.format(0F) + this.forceUnits[0] + "\n";
            text += "Ya = " + this.formatter.format(reaction) + this.forceUnits[0] + "\n";
            text += "Yb = " + this.formatter.format(reaction) + this.forceUnits[0] + "\n";
            // Both end moments print the same Ma, and the Moment section below repeats that same
            // value for Ma and Mb.
            text += "Ma = " + this.formatter.format(Ma) + this.momentUnits[0] + "\n";
            text += "Mb = " + this.formatter.format(Ma) + this.momentUnits[0] + "\n\n";
            text += "Shear: \n";
            // Sa and Sb equal shearAt at x = 0 and at x = L: +qL/2 and -qL/2.
            text += "Sa = " + this.formatter.format(Yb) + this.forceUnits[0] + "\n";
            text += "Sb = " + this.formatter.format(Ya) + this.forceUnits[0] + "\n\n";
            text += "Moment: \n";
            text += "Ma = " + this.formatter.format(Ma) + this.momentUnits[0] + "\n";
            text += "Mb = " + this.formatter.format(Ma) + this.momentUnits[0] + "\n\n";

            // GRAPHS

            float x0 = 0F;
            // Sample positions at tenths of the length; x10 is exactly length, while products such
            // as 0.3f·length can differ from an exact tenth in the last bits.
            float x1 = (0.1f) * (length);
            float x2 = (0.2f) * (length);
            float x3 = (0.3f) * (length);
            float x4 = (0.4f) * (length);
            float x5 = (0.5f) * (length);
            float x6 = (0.6f) * (length);
            float x7 = (0.7f) * (length);
            float x8 = (0.8f) * (length);
            float x9 = (0.9f) * (length);
            float x10 = (1.0f) * (length);

            // MOMENT

            points.add(new b.a.a.a.d.h(momentAt(20, length, x0), 0));
            // Each value is paired with index k, the same position as the k-th string in xs, so
            // values and labels stay aligned only while both lists keep this order.
            points.add(new b.a.a.a.d.h(momentAt(20, length, x1), 1));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x2), 2));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x3), 3));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x4), 4));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x5), 5));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x6), 6));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x7), 7));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x8), 8));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x9), 9));
            points.add(new b.a.a.a.d.h(momentAt(20, length, x10), 10));

            // The second constructor argument is the grafico_momento string resource.
            b.a.a.a.d.j moment = new b.a.a.a.d.j(points,
                    this.activity.getString(R.string.grafico_momento));
            // The labels are the formatted sample positions, rebuilt for each chart from the same
            // x values.
            ArrayList<String> xs = new ArrayList<String>();
            xs.add(this.formatter.format(x0));
            xs.add(this.formatter.format(x1));
            xs.add(this.formatter.format(x2));
            xs.add(this.formatter.format(x3));
            xs.add(this.formatter.format(x4));
            xs.add(this.formatter.format(x5));
            xs.add(this.formatter.format(x6));
            xs.add(this.formatter.format(x7));
            xs.add(this.formatter.format(x8));
            xs.add(this.formatter.format(x9));
            xs.add(this.formatter.format(x10));

            ArrayList<b.a.a.a.d.j> dataSets = new ArrayList<b.a.a.a.d.j>();
            dataSets.add(moment);
            // The same opaque color is passed once as an array and once as a single value; shear
            // and deflection use their own colors in the same two calls.
            moment.a(new int[] { Color.argb(255, 0, 150, 136) });
            moment.g(Color.argb(255, 0, 150, 136));
            moment.e(Color.LTGRAY);
            moment.a(2.0f);
            // xs and dataSets go into one object that setData installs on the moment chart.
            b.a.a.a.d.f<b.a.a.a.d.j> data = new b.a.a.a.d.i(xs, dataSets);
            chart.setData(data);

            // Built with value 0 and attached to the left axis; chart2 and chart3 get the same
            // settings.
            b.a.a.a.c.d limitLine = new b.a.a.a.c.d(0.0f);

            limitLine.a(4.0f);
            limitLine.a(Color.LTGRAY);
            limitLine.a(10.0f, 10.0f, 0.0f);
            limitLine.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine.b(10.0f);
            leftAxis.a(limitLine);
            data.a(new b.a.a.a.e.b_2(2));
            leftAxis.a(true);
            leftAxis.a(Color.LTGRAY);
            leftAxis.c(true);
            leftAxis.b(true);
            rightAxis.a(Color.LTGRAY);
            xAxis.b(true);
            xAxis.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis.a(10.0f);
            xAxis.a(Color.LTGRAY);
            xAxis.b(true);

            chart.getLegend().a(Color.LTGRAY);

            chart.setDrawGridBackground(false);
            chart.a(2000);
            // invalidate comes after setData and every axis change above, so the redraw uses all
            // of them.
            chart.invalidate();

            // SHEAR

            points2.add(new b.a.a.a.d.h(shearAt(20, length, x0), 0));
            // Shear samples use the same eleven positions as the moment curve; with L = 3 they
            // step down by 6 from 30 to -30.
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x1), 1));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x2), 2));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x3), 3));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x4), 4));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x5), 5));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x6), 6));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x7), 7));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x8), 8));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x9), 9));
            points2.add(new b.a.a.a.d.h(shearAt(20, length, x10), 10));

            // The second constructor argument is the grafico_taglio string resource.
            b.a.a.a.d.j shear = new b.a.a.a.d.j(points2,
                    this.activity.getString(R.string.grafico_taglio));
            ArrayList<String> xs2 = new ArrayList<String>();
            xs2.add(this.formatter.format(x0));
            xs2.add(this.formatter.format(x1));
            xs2.add(this.formatter.format(x2));
            xs2.add(this.formatter.format(x3));
            xs2.add(this.formatter.format(x4));
            xs2.add(this.formatter.format(x5));
            xs2.add(this.formatter.format(x6));
            xs2.add(this.formatter.format(x7));
            xs2.add(this.formatter.format(x8));
            xs2.add(this.formatter.format(x9));
            xs2.add(this.formatter.format(x10));

            ArrayList<b.a.a.a.d.j> dataSets2 = new ArrayList<b.a.a.a.d.j>();
            dataSets2.add(shear);
            shear.a(new int[] { Color.argb(255, 241, 88, 45) });
            shear.g(Color.argb(255, 241, 88, 45));
            shear.e(Color.LTGRAY);
            shear.a(2.0f);
            b.a.a.a.d.f<b.a.a.a.d.j> data2 = new b.a.a.a.d.i(xs2, dataSets2);
            chart2.setData(data2);

            // The configuration below mirrors the moment chart, applied to chart2's own axes and
            // data.
            b.a.a.a.c.d limitLine2 = new b.a.a.a.c.d(0.0f);

            limitLine2.a(Color.LTGRAY);
            limitLine2.a(4.0f);
            limitLine2.a(10.0f, 10.0f, 0.0f);
            limitLine2.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine2.b(10.0f);
            leftAxis2.a(limitLine2);
            data2.a(new b.a.a.a.e.b_2(2));
            leftAxis2.a(true);
            leftAxis2.a(Color.LTGRAY);
            leftAxis2.c(true);
            leftAxis2.b(true);
            chart2.setDrawGridBackground(false);
            rightAxis2.a(Color.LTGRAY);
            xAxis2.b(true);
            xAxis2.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis2.a(10.0f);
            xAxis2.a(Color.LTGRAY);
            xAxis2.b(true);

            chart2.getLegend().a(Color.LTGRAY);

            chart2.a(2000);
            chart2.invalidate();

            // DEFLECTION

            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x0), 0));
            // For finite inputs, deflection samples are zero at x0 and x10 and largest at x5; E
            // and i are passed on unchanged.
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x1), 1));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x2), 2));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x3), 3));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x4), 4));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x5), 5));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x6), 6));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x7), 7));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x8), 8));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x9), 9));
            points3.add(new b.a.a.a.d.h(deflectionAt(20, length, E, i, x10), 10));

            // Unlike the other two, this argument also carries deflectionUnits[0] in parentheses.
            b.a.a.a.d.j deflection = new b.a.a.a.d.j(points3,
                    this.activity.getString(R.string.grafico_deformata)
                            + " (" + this.deflectionUnits[0] + ")");
            ArrayList<String> xs3 = new ArrayList<String>();
            xs3.add(this.formatter.format(x0));
            xs3.add(this.formatter.format(x1));
            xs3.add(this.formatter.format(x2));
            xs3.add(this.formatter.format(x3));
            xs3.add(this.formatter.format(x4));
            xs3.add(this.formatter.format(x5));
            xs3.add(this.formatter.format(x6));
            xs3.add(this.formatter.format(x7));
            xs3.add(this.formatter.format(x8));
            xs3.add(this.formatter.format(x9));
            xs3.add(this.formatter.format(x10));

            ArrayList<b.a.a.a.d.j> dataSets3 = new ArrayList<b.a.a.a.d.j>();
            dataSets3.add(deflection);
            deflection.a(new int[] { Color.argb(255, 33, 150, 243) });
            deflection.g(Color.argb(255, 33, 150, 243));
            deflection.e(Color.LTGRAY);
            deflection.a(2.0f);
            b.a.a.a.d.f<b.a.a.a.d.j> data3 = new b.a.a.a.d.i(xs3, dataSets3);
            chart3.setData(data3);

            // Same settings as for the other two charts, applied to chart3's left axis.
            b.a.a.a.c.d limitLine3 = new b.a.a.a.c.d(0.0f);

            limitLine3.a(Color.LTGRAY);
            limitLine3.a(4.0f);
            limitLine3.a(10.0f, 10.0f, 0.0f);
            limitLine3.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
            limitLine3.b(10.0f);
            leftAxis3.a(limitLine3);
            data3.a(new b.a.a.a.e.b_2(2));
            leftAxis3.a(true);
            leftAxis3.a(Color.LTGRAY);
            leftAxis3.c(true);
            leftAxis3.b(true);
            chart3.setDrawGridBackground(false);
            rightAxis3.a(Color.LTGRAY);
            xAxis3.b(true);
            xAxis3.a(b.a.a.a.c.f.a_2.BOTH_SIDED);
            xAxis3.a(10.0f);
            xAxis3.a(Color.LTGRAY);
            xAxis3.b(true);

            chart3.getLegend().a(Color.LTGRAY);

            chart3.a(2000);
            // All three charts are updated before the text view changes.
            chart3.invalidate();

            // ALL RESULTS

            text += "MOMENT RESULTS\n";
            // The report below calls the helpers again instead of reading the chart lists, so text
            // and charts agree only while both use the same arguments.
            text += "(x value every Length/10 positions)\n\n";

            // Each line reads M(x=label) = value followed by the moment unit, and the x label
            // comes from the same formatter as the chart labels.
            text += "M(x=" + this.formatter.format(x0) + ") = " + this.formatter.format(momentAt(20, length, x0))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x1) + ") = " + this.formatter.format(momentAt(20, length, x1))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x2) + ") = " + this.formatter.format(momentAt(20, length, x2))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x3) + ") = " + this.formatter.format(momentAt(20, length, x3))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x4) + ") = " + this.formatter.format(momentAt(20, length, x4))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x5) + ") = " + this.formatter.format(momentAt(20, length, x5))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x6) + ") = " + this.formatter.format(momentAt(20, length, x6))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x7) + ") = " + this.formatter.format(momentAt(20, length, x7))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x8) + ") = " + this.formatter.format(momentAt(20, length, x8))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x9) + ") = " + this.formatter.format(momentAt(20, length, x9))
                    + this.momentUnits[0] + "\n";
            text += "M(x=" + this.formatter.format(x10) + ") = " + this.formatter.format(momentAt(20, length, x10))
                    + this.momentUnits[0] + "\n\n";
            // With the blank line that ends the last moment line, the moment and shear sections
            // are separated by more space than the shear and deflection sections.
            text += "\n\n";
            text += "SHEAR RESULTS\n";
            text += "(x value every Length/10 positions)\n\n";

            // Shear lines use forceUnits[0], the same unit as the reactions.
            text += "S(x=" + this.formatter.format(x0) + ") = " + this.formatter.format(shearAt(20, length, x0))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x1) + ") = " + this.formatter.format(shearAt(20, length, x1))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x2) + ") = " + this.formatter.format(shearAt(20, length, x2))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x3) + ") = " + this.formatter.format(shearAt(20, length, x3))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x4) + ") = " + this.formatter.format(shearAt(20, length, x4))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x5) + ") = " + this.formatter.format(shearAt(20, length, x5))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x6) + ") = " + this.formatter.format(shearAt(20, length, x6))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x7) + ") = " + this.formatter.format(shearAt(20, length, x7))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x8) + ") = " + this.formatter.format(shearAt(20, length, x8))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x9) + ") = " + this.formatter.format(shearAt(20, length, x9))
                    + this.forceUnits[0] + "\n";
            text += "S(x=" + this.formatter.format(x10) + ") = " + this.formatter.format(shearAt(20, length, x10))
                    + this.forceUnits[0] + "\n\n";
            text += "DEFLECTION RESULTS\n";
            text += "(x value every Length/10 positions)\n\n";

            // Deflection lines use deflectionUnits[0] and show the same values that are plotted on
            // chart3.
            text += "f(x=" + this.formatter.format(x0)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x0)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x1)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x1)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x2)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x2)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x3)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x3)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x4)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x4)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x5)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x5)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x6)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x6)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x7)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x7)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x8)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x8)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x9)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x9)) + this.deflectionUnits[0]
                    + "\n";
            text += "f(x=" + this.formatter.format(x10)
                    + ") = " + this.formatter.format(deflectionAt(20, length, E, i, x10)) + this.deflectionUnits[0]
                    + "\n";

            // A single setText replaces the previous report with the complete text.
            this.resultView.setText(text);

        }
    }
}
