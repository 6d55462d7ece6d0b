/*
 * Turns a beam length and two values named E and J into a text report and three line charts for a
 * beam on two end supports under a fixed distributed load of 20. onClick checks and parses the
 * three fields. It samples bending moment, shear and deflection at eleven points x = 0, L/10, …, L
 * through the three private compute methods, then fills the three charts with those samples. It
 * builds the report string from the same formulas and writes it into resultView last. Nothing is
 * kept between clicks, so each click recomputes everything from the current field text.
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
 * Every field is final and set once by the constructor, then only read in onClick.
 */
class BeamReportListener implements View.OnClickListener {

	/**
	 * Supplies the input-method service, the chart views looked up by id and the string resources
	 * used as data set names.
	 */
	final TraveApp activity;
	final EditText lengthInput;
	final EditText eInput;
	final EditText jInput;
	/**
	 * Renders every number in both the report and the chart x labels, so its pattern decides the
	 * precision shown everywhere.
	 */
	final DecimalFormat formatter;
	/**
	 * Only element 0 of each unit array is ever read, appended after each formatted value, so
	 * every array needs at least one element or the report step throws.
	 */
	final String[] forceUnits;
	final String[] momentUnits;
	final String[] deflectionUnits;
	final TextView resultView;

    /**
     * Keeps the caller's arrays and views by reference, so a later change to element 0 of a unit
     * array shows up in the next report.
     */
    BeamReportListener(TraveApp activity, EditText lengthInput, EditText eInput, EditText jInput,
					   DecimalFormat formatter, String[] forceUnits, String[] momentUnits, String[] deflectionUnits, TextView resultView) {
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
    /**
     * Returns M(x) = q·x·(L − x)/2 with load as q and m as the length L; it is 0 at both supports
     * and peaks at midspan: with q = 20 and L = 4, M(2) = 4·20·2/2 − 20·2·2/2 = 80 − 40 = 40,
     * which equals qL²/8.
     */
    private float computeMoment(float load, float m, float x) {
        float moment = m * load * x / 2.0F - load * x * x / 2.0F;
        return moment;
    }

    /**
     * Evaluates q·x·(L³ − 2Lx² + x³)/(24·E·J) in factored form, with m as L, e as E and j as J;
     * the primitive j passed by onClick is boxed to Float here and unboxed in the divisor.
     */
    private float computeDeflection(float load, float m,float e,Float j,float x) {
        // Math.pow returns a double, so this product is computed in double and narrowed by the
        // cast; with E or J equal to 0 the division gives an infinite result.
        float result = (float) ((1 / 24.0F) * load * Math.pow(m, 4) / (e * 1000 * j));

        // aux is ξ(1 − ξ) with ξ = x/L, and aux·(1 + aux) expands to ξ(1 − 2ξ² + ξ³); it is 0 at x
        // = 0 and x = L, and a length of 0 makes it 0/0, which is NaN.
        float aux = (m - x) * x  / (m * m);

        // The 1000 dividing E and this ×1000 cancel in value, so at midspan, where aux = 0.25 and
        // aux·(1 + aux) = 0.3125 = 5/16, the result is 5qL⁴/(384·E·J); an infinite result times
        // aux = 0 at the supports gives NaN.
        return  result * aux * (1 + aux) * 1000;
    }
    /**
     * Returns V(x) = qL/2 − q·x, falling linearly from the left reaction to its negative: with q =
     * 20 and L = 4 it gives 40 at x = 0, 0 at x = 2 and −40 at x = 4.
     */
    private float computeShear(float load, float m, float x) {
        float shear = m * load / 2.0F - load * x;
        return shear;
    }
    /**
     * Does all the work on each click: dismisses input, looks up the charts, checks and parses the
     * fields, fills the moment, shear and deflection charts in that order, and finally shows the
     * text report.
     */
    @Override
    public void onClick(View view) {
        // hideSoftInputFromWindow hides the keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token, and runs before any check, so input is dismissed
        // even when validation then fails.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Moment
        LineChart momentChart = activity.findViewById(R.id.chart);
        // The charts are looked up by id on every click, and the first call on each left axis runs
        // before the fields are checked, so it happens even when a toast then ends the click.
        b.a.a.a.c.g momentleftAxis = momentChart.getAxisLeft();
        b.a.a.a.c.b_2 rightAxis = momentChart.getAxisRight();
		b.a.a.a.c.f xAxis = momentChart.getXAxis();
        momentleftAxis.d(false);

        // Receives the eleven moment samples in the order 0 to 10 that the x-label list built
        // later also follows.
        ArrayList<b.a.a.a.d.h> valuesMa = new ArrayList<b.a.a.a.d.h>();
		// Shear
		LineChart shearChart = activity.findViewById(R.id.chart2);
		b.a.a.a.c.g shearleftAxis = shearChart.getAxisLeft();
		b.a.a.a.c.b_2 shearRightAxis = shearChart.getAxisRight();
		b.a.a.a.c.f shearXAxis = shearChart.getXAxis();
		shearleftAxis.d(false);

		ArrayList<b.a.a.a.d.h> valuesVx = new ArrayList<b.a.a.a.d.h>();
		// Deflection
		LineChart deflectionChart = activity.findViewById(R.id.chart3);
		b.a.a.a.c.g deflectionLeftAxis = deflectionChart.getAxisLeft();
		b.a.a.a.c.b_2 deflectionRightAxis = deflectionChart.getAxisRight();
		b.a.a.a.c.f deflectionXAxis = deflectionChart.getXAxis();
		deflectionLeftAxis.d(false);

		// All three sample lists are created before validation and simply stay unused when a check
		// or parse fails.
		ArrayList<b.a.a.a.d.h> values = new ArrayList<b.a.a.a.d.h>();

        // Input value
        if (lengthInput.getText().toString().matches("")) {
            // The checks run in field order and stop at the first empty one, so one toast shows
            // per click; matches("") is true only for an empty string, so a field of spaces passes
            // here and is caught by the parse step.
            Toast.makeText(activity.getApplicationContext(), "Please insert the Length", Toast.LENGTH_LONG).show();
        }
        else if (eInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert E", Toast.LENGTH_LONG).show();

        }
        else if (jInput.getText().toString().matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please insert J", Toast.LENGTH_LONG).show();
        }
        else {

            // Non-empty text that is not a number, such as a lone ".", shows "Please insert a
            // valid number" and leaves the results as they were.
            float lengt, e, j;
            try {
                // parseFloat trims surrounding whitespace, so " 3 " parses as 3, while a field
                // holding only spaces trims to nothing and throws.
                lengt = Float.parseFloat(lengthInput.getText().toString());
                e = Float.parseFloat(eInput.getText().toString());
                j = Float.parseFloat(jInput.getText().toString());
            } catch (NumberFormatException ex) {
                Toast.makeText(activity.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_LONG).show();
                return;
            }
            // Ya and Yb hold the support reactions, Ma first holds the moment at x = 0, Sa and Sb
            // the end shears, and f0 the zero printed where a value vanishes.
            float Ya;
            float Yb;
            float Ma;
            float Sa;
            float Sb;
            float f0;
			// Output:
            String output = "";
            output += "\n";

            // The load intensity is fixed rather than read from a field, and every formula below
            // scales linearly with it.
            float load = 20.0F;
            // The condition is constant, so f0 is always 0; it is printed for Xa, for Mb and for
            // both end moments.
            if (true) {
                f0 = 0;
            }
            // Reactions
            Ya = load * lengt / 2.0F;
            Yb = load * lengt / 2.0F;

            // Both terms of computeMoment carry a factor x, so for any finite length this gives 0.
            Ma = computeMoment(load, lengt, 0);

			// Add to the output
            output += "Reactions: \n";
            output += "Xa = " + formatter.format(f0) + forceUnits[0] + "\n";
            output += "Ya = " + formatter.format(Ya) + forceUnits[0] + "\n";
            output += "Yb = " + formatter.format(Yb) + forceUnits[0] + "\n";

            output += "Ma = " + formatter.format(Ma) + momentUnits[0] + "\n";

			output += "Mb = " + formatter.format(f0) + momentUnits[0] + "\n\n";
			
			output += "\n" + "\n";
            output+="Shear: \n";
            // Sa and Sb equal computeShear at x = 0 and x = L, +qL/2 and −qL/2, but are computed
            // inline rather than through that method.
            Sa = load * lengt / 2.0F;
            output += "Sa = " + formatter.format(Sa) + forceUnits[0] + "\n";
            Sb = -(load * lengt / 2.0F);
            output += "Sb = " + formatter.format(Sb) + forceUnits[0]+ "\n\n";
			output += "\n" + "\n";
			output+="Moment: \n";
			// Both ends print f0 because the moment of this beam vanishes at each support.
			output+="Ma = " + formatter.format(f0) + momentUnits[0]+"\n";
			output+="Mb = " + formatter.format(f0) + momentUnits[0]+"\n\n";
			output += "\n" + "\n";
			
			// Moment Graph
			//MA
			float xmoment0 = 0.0F;
            // From here Ma is reused as a scratch value for each sample; the reactions text
            // already holds its earlier value. The positions xmoment0 to xmoment10 are L·k/10,
            // shared by all three charts and the report: with L = 4 they run 0, 0.4, …, 4.
            Ma = computeMoment(load, lengt, xmoment0);

            // The integer argument runs 0 to 10 and matches the position of the same x in the
            // label list.
            valuesMa.add(new b.a.a.a.d.h(Ma, 0));

			//M0.1
			float xmoment1 = lengt * 0.1F;
            Ma = computeMoment(load, lengt, xmoment1);
            valuesMa.add(new b.a.a.a.d.h(Ma, 1));

			//M0.2
			float xmoment2 = lengt * 0.2F;
            Ma = computeMoment(load, lengt, xmoment2);
            valuesMa.add(new b.a.a.a.d.h(Ma, 2));

			//M0.3
			float xmoment3 = lengt * 0.3F;
            Ma = computeMoment(load, lengt, xmoment3);
            valuesMa.add(new b.a.a.a.d.h(Ma, 3));

			//M0.4
			float xmoment4 = lengt * 0.4F;
            Ma = computeMoment(load, lengt, xmoment4);
            valuesMa.add(new b.a.a.a.d.h(Ma, 4));

			//M0.5
			float xmoment5 = lengt * 0.5F;
            Ma = computeMoment(load, lengt, xmoment5);
            valuesMa.add(new b.a.a.a.d.h(Ma, 5));

			//M0.6
			float xmoment6 = lengt * 0.6F;
            Ma = computeMoment(load, lengt, xmoment6);
            valuesMa.add(new b.a.a.a.d.h(Ma, 6));

			//M0.7
			float xmoment7 = lengt * 0.7F;
            Ma = computeMoment(load, lengt, xmoment7);
            valuesMa.add(new b.a.a.a.d.h(Ma, 7));

			//M0.8
			float xmoment8 = lengt * 0.8F;
            Ma = computeMoment(load, lengt, xmoment8);
            valuesMa.add(new b.a.a.a.d.h(Ma, 8));

			//M0.9
			float xmoment9 = lengt * 0.9F;
            Ma = computeMoment(load, lengt, xmoment9);
            valuesMa.add(new b.a.a.a.d.h(Ma, 9));

			//MB
			float xmoment10 = lengt * 1.0F;
            // lengt·1.0F equals lengt exactly, so the last sample sits at the right support.
            Ma = computeMoment(load, lengt, xmoment10);
            valuesMa.add(new b.a.a.a.d.h(Ma, 10));

			
			 // Create a data set with the entries
			b.a.a.a.d.j momentData = new b.a.a.a.d.j(valuesMa, activity.getString(R.string.grafico_momento));

			// Eleven labels for eleven samples, in the same order; adding or removing a sample
			// point needs a matching change here and in the other two label lists.
			ArrayList<String> xMomentVal0 = new ArrayList<String>();
			xMomentVal0.add(formatter.format(xmoment0));
			xMomentVal0.add(formatter.format(xmoment1));
			xMomentVal0.add(formatter.format(xmoment2));
			xMomentVal0.add(formatter.format(xmoment3));
			xMomentVal0.add(formatter.format(xmoment4));
			xMomentVal0.add(formatter.format(xmoment5));
			xMomentVal0.add(formatter.format(xmoment6));
			xMomentVal0.add(formatter.format(xmoment7));
			xMomentVal0.add(formatter.format(xmoment8));
			xMomentVal0.add(formatter.format(xmoment9));
			xMomentVal0.add(formatter.format(xmoment10));

			  // List of data sets
			ArrayList<b.a.a.a.d.j> momentSets = new ArrayList<b.a.a.a.d.j>();
			// The list holds the same object, so the calls made on momentData after this add still
			// affect the set the chart receives.
			momentSets.add(momentData);
			momentData.a(new int[]{(Color.argb(255, 0,150,136))});
			momentData.g(Color.argb(255,0,150,136));
			momentData.e(Color.LTGRAY);
			momentData.a(2f);

			  // And finally the object are add to another object to display the chart.
			b.a.a.a.d.f<b.a.a.a.d.j> chartMomentData = new b.a.a.a.d.i(xMomentVal0, momentSets);

			// Each click builds new lists and a new data object, so nothing from a previous click
			// is reused.
			momentChart.setData(chartMomentData);

			 b.a.a.a.c.d momentLimit = new b.a.a.a.c.d(0f);
			 momentLimit.a(4f);
			 momentLimit.a(Color.LTGRAY);
			 momentLimit.a(10f, 10f, 0f);
			 momentLimit.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
			 momentLimit.b(10f);
			 momentleftAxis.a(momentLimit);

			chartMomentData.a(new b.a.a.a.e.b_2(2));

			momentleftAxis.a(true);
			momentleftAxis.a(Color.LTGRAY);
			momentleftAxis.c(true);
			momentleftAxis.b(true);
			rightAxis.a(Color.LTGRAY);
			xAxis.b(true);
			xAxis.a( b.a.a.a.c.f.a_2.BOTH_SIDED);
			xAxis.a(10f);
			xAxis.a(Color.LTGRAY);
			xAxis.b(true);
			momentChart.getLegend().a(Color.LTGRAY);
			momentChart.setDrawGridBackground(false);

			momentChart.a(2000);
			// invalidate asks Android to redraw the chart view so the new data is drawn.
			momentChart.invalidate();
			
			// Shear Graph
			
			//Shear0
			float s0 = computeShear(load, lengt, xmoment0 = 0);
			valuesVx.add(new b.a.a.a.d.h(s0, 0));
			
			//Shear0.1
			float s1 = computeShear(load, lengt, xmoment1);
			valuesVx.add(new b.a.a.a.d.h(s1, 1));
			//Shear0.2
			float s2 = computeShear(load, lengt, xmoment2);
			valuesVx.add(new b.a.a.a.d.h(s2, 2));
			//Shear0.3
			float s3 = computeShear(load, lengt, xmoment3);
			valuesVx.add(new b.a.a.a.d.h(s3, 3));
			//Shear0.4
			float s4 = computeShear(load, lengt, xmoment4);
			valuesVx.add(new b.a.a.a.d.h(s4, 4));
			//Shear0.5
			float s5 = computeShear(load, lengt, xmoment5);
			valuesVx.add(new b.a.a.a.d.h(s5, 5));
			//Shear0.6
			float s6 = computeShear(load, lengt, xmoment6);
			valuesVx.add(new b.a.a.a.d.h(s6, 6));
			//Shear0.7
			float s7 = computeShear(load, lengt, xmoment7);
			valuesVx.add(new b.a.a.a.d.h(s7, 7));
			//Shear0.8
			float s8 = computeShear(load, lengt, xmoment8);
			valuesVx.add(new b.a.a.a.d.h(s8, 8));
			//Shear0.9
			float s9 = computeShear(load, lengt, xmoment9);
			valuesVx.add(new b.a.a.a.d.h(s9, 9));

			//Shear L
			float sl = computeShear(load, lengt, lengt);
			// sl uses lengt directly, while its label uses xmoment10, which is the same float, so
			// index 10 still pairs with the right support.
			valuesVx.add(new b.a.a.a.d.h(sl, 10));

			
  			// Create a data set with the entries
			b.a.a.a.d.j shearData = new b.a.a.a.d.j(valuesVx, activity.getString(R.string.grafico_taglio));

			// Rebuilt from the same x positions as the moment labels; each chart gets its own
			// label list.
			ArrayList<String> xShearVal0 = new ArrayList<String>();
			xShearVal0.add(formatter.format(xmoment0));
			xShearVal0.add(formatter.format(xmoment1));
			xShearVal0.add(formatter.format(xmoment2));
			xShearVal0.add(formatter.format(xmoment3));
			xShearVal0.add(formatter.format(xmoment4));
			xShearVal0.add(formatter.format(xmoment5));
			xShearVal0.add(formatter.format(xmoment6));
			xShearVal0.add(formatter.format(xmoment7));
			xShearVal0.add(formatter.format(xmoment8));
			xShearVal0.add(formatter.format(xmoment9));
			xShearVal0.add(formatter.format(xmoment10));

 			// List of data sets
			ArrayList<b.a.a.a.d.j> shearSets = new ArrayList<b.a.a.a.d.j>();
			shearSets.add(shearData);
			shearData.a(new int[]{(Color.argb(255, 241,88,45))});
			shearData.g(Color.argb(255,241,88,45));
			
			shearData.e(Color.LTGRAY);
			shearData.a(2f);

			 // And finally the object are add to another object to display the chart.
			b.a.a.a.d.f<b.a.a.a.d.j>chartShearData = new b.a.a.a.d.i(xShearVal0, shearSets);

			shearChart.setData(chartShearData);

			b.a.a.a.c.d shearLimit = new b.a.a.a.c.d(0f);
			shearLimit.a(Color.LTGRAY);
			shearLimit.a(4f);
			shearLimit.a(10f, 10f, 0f);
			shearLimit.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
			shearLimit.b(10f);
			shearleftAxis.a(shearLimit);

			chartShearData.a(new b.a.a.a.e.b_2(2));
			shearleftAxis.a(true);
			shearleftAxis.a(Color.LTGRAY);
			shearleftAxis.c(true);
			shearleftAxis.b(true);

			shearChart.setDrawGridBackground(false);
			shearRightAxis.a(Color.LTGRAY);
			shearXAxis.b(true);
			shearXAxis.a( b.a.a.a.c.f.a_2.BOTH_SIDED);
			shearXAxis.a(10f);
			shearXAxis.a(Color.LTGRAY);
			shearXAxis.b(true);
			shearChart.getLegend().a(Color.LTGRAY);

			shearChart.a(2000);
			shearChart.invalidate();
			
			// Deflection Graph
			//f0
			float d0 = computeDeflection(load, lengt,e, j,xmoment0);
			values.add(new b.a.a.a.d.h(d0, 0));
			//f0.1
			float d1 = computeDeflection(load, lengt, e, j,xmoment1);
			values.add(new b.a.a.a.d.h(d1, 1));
			//f0.2
			float d2 = computeDeflection(load, lengt,e, j,xmoment2);
			values.add(new b.a.a.a.d.h(d2, 2));
			//f0.3
			float d3 = computeDeflection(load, lengt,e, j,xmoment3);
			values.add(new b.a.a.a.d.h(d3, 3));
			//f0.4
			float d4 = computeDeflection(load, lengt, e,j,xmoment4);
			values.add(new b.a.a.a.d.h(d4, 4));
			//f0.5
			float d5= computeDeflection(load, lengt, e,j,xmoment5);
			values.add(new b.a.a.a.d.h(d5, 5));
			//f0.6
			float d6 = computeDeflection(load, lengt,e, j,xmoment6);
			values.add(new b.a.a.a.d.h(d6, 6));
			//f0.7
			float d7 = computeDeflection(load, lengt,e, j,xmoment7);
			values.add(new b.a.a.a.d.h(d7, 7));
			//f0.8
			float d8 = computeDeflection(load, lengt, e,j,xmoment8);
			values.add(new b.a.a.a.d.h(d8, 8));
			//f0.9
			float d9 = computeDeflection(load, lengt, e,j,xmoment9);
			values.add(new b.a.a.a.d.h(d9, 9));
			//fL
			float dl = computeDeflection(load, lengt, e,j,xmoment10);
			values.add(new b.a.a.a.d.h(dl, 10));



            // Create a data set with the entries
			b.a.a.a.d.j deflectionData = new b.a.a.a.d.j(values, activity.getString(R.string.grafico_deformata) + " (Values in:" +
					deflectionUnits[0] + ")");
			
            // Unlike the moment and shear sets, the deflection set's name string appends
            // deflectionUnits[0].
            ArrayList<String> xDeflectionVal0 = new ArrayList<String>();
			xDeflectionVal0.add(formatter.format(xmoment0));
			xDeflectionVal0.add(formatter.format(xmoment1));
			xDeflectionVal0.add(formatter.format(xmoment2));
			xDeflectionVal0.add(formatter.format(xmoment3));
			xDeflectionVal0.add(formatter.format(xmoment4));
			xDeflectionVal0.add(formatter.format(xmoment5));
			xDeflectionVal0.add(formatter.format(xmoment6));
			xDeflectionVal0.add(formatter.format(xmoment7));
			xDeflectionVal0.add(formatter.format(xmoment8));
			xDeflectionVal0.add(formatter.format(xmoment9));
			xDeflectionVal0.add(formatter.format(xmoment10));
			

            // List of data sets
			ArrayList<b.a.a.a.d.j> deflectionSet = new ArrayList<b.a.a.a.d.j>();
			deflectionSet.add(deflectionData);
			deflectionData.a(new int[]{(Color.argb(255, 33,150,243))});
			deflectionData.g(Color.argb(255,33,150,243));
			deflectionData.e(Color.LTGRAY);
			deflectionData.a(2f);

            // And finally the object are add to another object to display the chart.
			b.a.a.a.d.f<b.a.a.a.d.j> chartDeflectionData = new b.a.a.a.d.i(xDeflectionVal0, deflectionSet);

            deflectionChart.setData(chartDeflectionData);

			b.a.a.a.c.d deflectionLimit = new b.a.a.a.c.d(0f);
			deflectionLimit.a(Color.LTGRAY);
			deflectionLimit.a(4f);
			deflectionLimit.a(10f, 10f, 0f);
			deflectionLimit.a(b.a.a.a.c.d.a_2.RIGHT_BOTTOM);
			deflectionLimit.b(10f);
			deflectionLeftAxis.a(deflectionLimit);

			chartDeflectionData.a(new b.a.a.a.e.b_2(2));
			deflectionLeftAxis.a(true);
			deflectionLeftAxis.a(Color.LTGRAY);
			deflectionLeftAxis.c(true);
			deflectionLeftAxis.b(true);
			deflectionChart.setDrawGridBackground(false);
			deflectionRightAxis.a(Color.LTGRAY);
			deflectionXAxis.b(true);
			deflectionXAxis.a( b.a.a.a.c.f.a_2.BOTH_SIDED);
			deflectionXAxis.a(10f);
			deflectionXAxis.a(Color.LTGRAY);
			deflectionXAxis.b(true);
			deflectionChart.getLegend().a(Color.LTGRAY);
			deflectionChart.a(2000);
			deflectionChart.invalidate();

			
			// The report recomputes every value with the same positions and arguments the charts
			// used instead of reading the sample lists, so it prints the same numbers the charts
			// plot.
			output += "MOMENT RESULTS\n";
            output+="(x value every Length/10 positions)\n\n";
            // With q = 20 and L = 4, the row for x = 2 shows 40 followed by momentUnits[0].
            output += "M(x=" + formatter.format(xmoment0) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment0)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment1) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment1)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment2) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment2)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment3) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment3)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment4) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment4)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment5) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment5)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment6) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment6)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment7) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment7)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment8) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment8)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment9) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment9)) + momentUnits[0] + "\n";
			output += "M(x=" + formatter.format(xmoment10) + ") = " + 
            formatter.format(computeMoment(load, lengt, xmoment10)) + momentUnits[0] + "\n\n";
			output += "\n" + "\n";
			// Shear rows run from +qL/2 at x = 0 through 0 at midspan to −qL/2 at x = L.
			output += "SHEAR RESULTS\n";
            output+="(x value every Length/10 positions)\n\n";
             output += "S(x=" + formatter.format(xmoment0) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment0)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment1) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment1)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment2) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment2)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment3) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment3)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment4) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment4)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment5) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment5)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment6) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment6)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment7) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment7)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment8) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment8)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment9) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment9)) + forceUnits[0] + "\n";
			output += "S(x=" + formatter.format(xmoment10) + ") = " + 
            formatter.format(computeShear(load, lengt, xmoment10)) + forceUnits[0] + "\n";
			output += "\n" + "\n";
			output += "DEFLECTION RESULTS\n";
            output+="(x value every Length/10 positions)\n\n";
			// With q = 20 and L = 4, the row for x = 2 shows 5·20·256/(384·E·J), about
			// 66.67/(E·J); with E or J equal to 0 the rows carry the infinite and NaN values from
			// computeDeflection.
			output += "f(x=" + formatter.format(xmoment0) + ") = " + 
            formatter.format(computeDeflection(load, lengt,e, j,xmoment0)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment1) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment1)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment2) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment2)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment3) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment3)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment4) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment4)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment5) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment5)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment6) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment6)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment7) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment7)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment8) + ") = " + 
            formatter.format(computeDeflection(load, lengt,e, j,xmoment8)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment9) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment9)) + deflectionUnits[0] + "\n";
			output += "f(x=" + formatter.format(xmoment10) + ") = " + 
            formatter.format(computeDeflection(load, lengt, e,j,xmoment10)) + deflectionUnits[0] + "\n";

            // The whole report replaces the previous text in one call, made only after all three
            // charts were filled.
            resultView.setText(output);

        }
    }
}
