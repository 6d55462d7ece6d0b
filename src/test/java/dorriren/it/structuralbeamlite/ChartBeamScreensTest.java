/*
 * Runs the ten chart beam activities under Robolectric. The calculate helper types length, E and
 * J, clicks calculate, runs the main looper and returns the results text, which run then checks
 * piece by piece. The chart helper rebuilds one chart's series as a single string, so a whole
 * curve is compared in one assertion. The per-load tests each use one screen. The units,
 * info-button and validation tests loop over SCREENS and build a fresh activity for each, so no
 * state carries from one screen to the next.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.Series;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The beam screens with charts (menu rows 0-9): each job typed and calculated through the real
 * activity (load fixed at 20, E = 10, J = 1), the units switch, the info buttons and the empty-field
 * messages. Chart data is read back from the stand-in as "index:value" pairs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartBeamScreensTest {

    /**
     * The three looping tests use this list; a screen added here must have the same field, button
     * and radio ids as the others.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(TraveApp.class,
            TraveInc.class, TraveAppTri.class, SupportedConMed.class, TraveIncConc.class,
            TraveIncAppDistr.class, cant_tri.class, traveAppTriMed.class, travIncAppTri.class,
            TrvDoppioIncastro.class);

    /**
     * Only length, E and J are written; the load field keeps the value the screen starts with, and
     * every expected number below rests on it.
     */
    private static String calculate(Activity a, String length, String e, String j) {
        ((EditText) a.findViewById(R.id.editTextLength)).setText(length);
        ((EditText) a.findViewById(R.id.editTextE)).setText(e);
        ((EditText) a.findViewById(R.id.editTextJ)).setText(j);
        a.findViewById(R.id.buttonCalculate).performClick();
        // Idling runs whatever the click posted to the main thread, so the text read next includes
        // it.
        ShadowLooper.idleMainLooper();
        return ((TextView) a.findViewById(R.id.textViewRisultati)).getText().toString();
    }

    /** Opens the screen, calculates with the given length, E = 10 and J = 1, checks the text. */
    private static Activity run(Class<? extends Activity> screen, String length, String... parts) {
        // setup() takes the activity through create, start and resume, so the fields, button and
        // charts exist before calculate uses them.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        String text = calculate(a, length, "10", "1");
        for (String part : parts) {
            // Each part is checked on its own, so the parts may appear in any order, but the lines
            // inside one part must be adjacent and spaced exactly.
            assertTrue(screen.getSimpleName() + " lacks:\n" + part + "\nin:\n" + text, text.contains(part));
        }
        return a;
    }

    /** Asserts the chart's single series: its title and its points. */
    private static void chart(Activity a, int id, String title, String points) {
        List<Series> all = ((LineChart) a.findViewById(id)).getSeries();
        assertEquals(1, all.size());
        Series<?> series = all.get(0);
        assertEquals(title, series.getTitle());
        StringBuilder got = new StringBuilder();
        // Asking for the range from the lowest to the highest x returns every point of the series.
        Iterator<? extends DataPointInterface> it = series.getValues(series.getLowestValueX(), series.getHighestValueX());
        while (it.hasNext()) {
            DataPointInterface p = it.next();
            // x is cut to an int and y is rounded to two decimals, then printed with Locale.US so
            // the separator is always a dot; 33.3333 gives 33.33, and a point at x = 5.5 would be
            // labelled 5.
            got.append(got.length() == 0 ? "" : " ").append((int) p.getX()).append(':')
                    .append(String.format(Locale.US, "%.2f", Math.round(p.getY() * 100) / 100.0));
        }
        assertEquals(points, got.toString());
    }

    private static String hint(Activity a, int id) {
        // The hint is compared with exact strings, including the ² and ⁴ characters.
        return ((EditText) a.findViewById(id)).getHint().toString();
    }

    /**
     * With load 20, L = 10, E = 10 and J = 1: Ya = wL/2 = 100, M(3) = 20·3·7/2 = 210, and the
     * midspan deflection is 5wL⁴/(384EJ) = 1,000,000/3,840 = 260.42.
     */
    @Test
    public void simplySupportedUniformLoad() {
        Activity a = run(TraveApp.class, "10",
                "Xa = 0.00 KN\nYa = 100.00 KN\nYb = 100.00 KN\nMa = 0.00 KNm\nMb = 0.00 KNm\n",
                "Sa = 100.00 KN\nSb = -100.00 KN\n", "M(x=3.00) = 210.00 KNm\n",
                "S(x=10.00) = -100.00 KN\n", "f(x=5.00) = 260.42 mm\n");
        chart(a, R.id.chart, "Moment Graph", "0:0.00 1:90.00 2:160.00 3:210.00 4:240.00 5:250.00 6:240.00 7:210.00 8:160.00 9:90.00 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:100.00 1:80.00 2:60.00 3:40.00 4:20.00 5:0.00 6:-20.00 7:-40.00 8:-60.00 9:-80.00 10:-100.00");
        // Chart points are sampled at tenths of the span, from index 0 to 10; with L = 10 each
        // index equals x in metres.
        chart(a, R.id.chart3, "Deflection Graph (Values in: mm)", "0:0.00 1:81.75 2:154.67 3:211.75 4:248.00 5:260.42 6:248.00 7:211.75 8:154.67 9:81.75 10:0.00");
    }

    @Test
    public void cantileverUniformLoad() {
        // A is the fixed end: Ma = −wL²/2 = −1000, M(3) = −20·7²/2 = −490, and the tip deflection
        // is wL⁴/(8EJ) = 200,000/80 = 2500.
        Activity a = run(TraveInc.class, "10",
                "Xa = 0.00 KN\nYa = 200.00 KN\nYb = 0.00 KN\nMa = -1000.00 KNm\nMb = 0.00 KNm\n",
                "Sa = 200.00 KN\nSb = 0.00 KN\n", "M(x=0.00) = -1000.00 KNm\n", "M(x=3.00) = -490.00 KNm\n",
                "S(x=0.00) = 200.00 KN\n", "f(x=10.00) = 2500.00 mm\n");
        chart(a, R.id.chart, "Moment Graph", "0:-1000.00 1:-810.00 2:-640.00 3:-490.00 4:-360.00 5:-250.00 6:-160.00 7:-90.00 8:-40.00 9:-10.00 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:200.00 1:180.00 2:160.00 3:140.00 4:120.00 5:100.00 6:80.00 7:60.00 8:40.00 9:20.00 10:0.00");
        chart(a, R.id.chart3, "Deflection Graph (Values in: mm)", "0:0.00 1:0.25 2:4.00 3:20.25 4:64.00 5:156.25 6:324.00 7:600.25 8:1024.00 9:1640.25 10:2500.00");
    }

    @Test
    public void simplySupportedTriangularLoad() {
        // The total load W = wL/2 = 100 splits one third to A, 33.33, and two thirds to B, 66.67.
        // This screen prints values with no space before the unit, as in 33.33KN, and its third
        // chart holds only the maximum deflection.
        Activity a = run(TraveAppTri.class, "10",
                "Xa = 0.00KN\nYa = 33.33KN\nYb = 66.67KN\nMa = 0.00KNm\nMb = 0.00KNm\n",
                "Sa = 33.33KN\nSb = -66.67KN\n", "M(x=5.00) = 125.00KNm\n", "S(x=10.00) = -66.67KN\n",
                "fmax = 130.40mm in x = 5.19\n");
        chart(a, R.id.chart, "Moment Graph", "0:0.00 1:33.00 2:64.00 3:91.00 4:112.00 5:125.00 6:128.00 7:119.00 8:96.00 9:57.00 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:33.33 1:32.33 2:29.33 3:24.33 4:17.33 5:8.33 6:-2.67 7:-15.67 8:-30.67 9:-47.67 10:-66.67");
        chart(a, R.id.chart3, "Max Deflection point Graph (mm)", "0:130.40");
    }

    @Test
    public void simplySupportedPointLoadAtMidspan() {
        // With P = 20 at midspan, Ya = Yb = 10, M(5) = PL/4 = 50 and fmax = PL³/(48EJ) =
        // 20,000/480 = 41.67; S(x=5) is listed twice, once on each side of the load.
        Activity a = run(SupportedConMed.class, "10",
                "Xa = 0.00KN\nYa = 10.00KN\nYb = 10.00KN\nMa = 0.00KNm\nMb = 0.00KNm\n",
                "Sa = 10.00KN\nSb = -10.00KN\n", "M(x=5.00) = 50.00KNm\nM(x=6.00) = 40.00KNm\n",
                "S(x=5.00) = 10.00KN\nS(x=5.00) = -10.00KN\nS(x=6.00) = -10.00KN\n",
                "fmax = 41.67 (mm) in x = 5.0\n");
        chart(a, R.id.chart, "Moment Graph", "0:0.00 1:10.00 2:20.00 3:30.00 4:40.00 5:50.00 6:40.00 7:30.00 8:20.00 9:10.00 10:0.00");
        // The shear step at midspan shows as two points both labelled 5, and there is no point
        // labelled 6.
        chart(a, R.id.chart2, "Shear Graph", "0:10.00 1:10.00 2:10.00 3:10.00 4:10.00 5:10.00 5:-10.00 7:-10.00 8:-10.00 9:-10.00 10:-10.00");
        chart(a, R.id.chart3, "Max Deflection point Graph (mm)", "0:41.67");
    }

    @Test
    public void cantileverPointLoadAtTheTip() {
        // Ya = P = 20, Ma = −PL = −200 and fmax = PL³/(3EJ) = 20,000/30 = 666.67. The reactions
        // block prints Ma without a unit; the moment block adds KNm.
        Activity a = run(TraveIncConc.class, "10",
                "Xa = 0.00 KN\nYa = 20.00 KN\nYb = 0.00 KN\nMa = -200.00\nMb = 0.00\n",
                "Sa = 20.00 KN\nSb = 20.00 KN\n", "Ma = -200.00 KNm\nMb = 0.00 KNm\n",
                "M(x=0.00) = -200.00 KNm\n", "M(x=5.00) = -100.00 KNm\n", "S(x=10.00) = 20.00 KN\n",
                "fmax = 666.67 ( mm) in x = 10.0\n");
        chart(a, R.id.chart, "Moment Graph", "0:-200.00 1:-180.00 2:-160.00 3:-140.00 4:-120.00 5:-100.00 6:-80.00 7:-60.00 8:-40.00 9:-20.00 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:20.00 1:20.00 2:20.00 3:20.00 4:20.00 5:20.00 6:20.00 7:20.00 8:20.00 9:20.00 10:20.00");
        chart(a, R.id.chart3, "Max Deflection point Graph ( mm)", "0:666.67");
    }

    /** Sb is the shear at B, −Yb, as the shear table gives at x = L; fmax is wL⁴/(184.6EJ) at 0.5785L from A. */
    @Test
    public void fixedPinnedUniformLoad() {
        Activity a = run(TraveIncAppDistr.class, "5",
                "Xa = 0.00 KN\nYa = 62.50 KN\nYb = 37.50 KN\nMa = 62.50 KNm\nMb = 0.00 KNm\n",
                "Sa = 62.50 KN\nSb = -37.50 KN\n", "Ma = -62.50 KNm\nMb = 0.00 KNm\n",
                "M(x=0.00) = -62.50 KNm\n", "S(x=5.00) = -37.50 KN\n", "fmax = 6.77 ( mm) in x = 2.8925\n");
        // Here L = 5, so index i is x = 0.5i; at index 1 the moment is 62.5·0.5 − 20·0.5²/2 − 62.5
        // = −33.75. The reactions block gives Ma as 62.50, the moment block as −62.50.
        chart(a, R.id.chart, "Moment Graph", "0:-62.50 1:-33.75 2:-10.00 3:8.75 4:22.50 5:31.25 6:35.00 7:33.75 8:27.50 9:16.25 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:62.50 1:52.50 2:42.50 3:32.50 4:22.50 5:12.50 6:2.50 7:-7.50 8:-17.50 9:-27.50 10:-37.50");
        chart(a, R.id.chart3, "Max Deflection point Graph ( mm)", "0:6.77");
    }

    @Test
    public void cantileverTriangularLoad() {
        // W = wL/2 = 100 and Ma = WL/3 = 333.33, positive among the reactions and negative as
        // M(x=0). M(5) = −20·5³/(6·10) = −41.67, and the shear is (10 − x)², falling from 100 at 0
        // to 1 at 9.
        Activity a = run(cant_tri.class, "10",
                "Xa = 0.00 KN\nYa = 100.00 KN\nYb = 0.00 KN\nMa = 333.33 KNm\nMb = 0.00 KNm\n",
                "Sa = 100.00 KN\nSb = 0.00 KN\n", "M(x=0.00) = -333.33 KNm\n", "M(x=5.00) = -41.67 KNm\n",
                "S(x=0.00) = 100.00 KN\n", "fmax = 666.67 ( mm) in x = 10.0\n");
        chart(a, R.id.chart, "Moment Graph", "0:-333.33 1:-243.00 2:-170.67 3:-114.33 4:-72.00 5:-41.67 6:-21.33 7:-9.00 8:-2.67 9:-0.33 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:100.00 1:81.00 2:64.00 3:49.00 4:36.00 5:25.00 6:16.00 7:9.00 8:4.00 9:1.00 10:0.00");
        chart(a, R.id.chart3, "Max Deflection point Graph ( mm)", "0:666.67");
    }

    @Test
    public void simplySupportedTriangularLoadPeakingAtMidspan() {
        // For a triangular load peaking at midspan with W = 100: Ya = Yb = 50, M(5) = wL²/12 =
        // 166.67 and fmax = wL⁴/(120EJ) = 200,000/1,200 = 166.67.
        Activity a = run(traveAppTriMed.class, "10",
                "Xa = 0.00 KN\nYa = 50.00 KN\nYb = 50.00 KN\nMa = 0.00 KNm\nMb = 0.00 KNm\n",
                "Sa = 50.00 KN\nSb = -50.00 KN\n", "M(x=5.00) = 166.67 KNm\nM(x=6.00) = 157.33 KNm\n",
                "S(x=10.00) = -50.00 KN\n", "fmax = 166.67 ( mm) in x = 5.0\n");
        chart(a, R.id.chart, "Moment Graph", "0:0.00 1:49.33 2:94.67 3:132.00 4:157.33 5:166.67 6:157.33 7:132.00 8:94.67 9:49.33 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:50.00 1:48.00 2:42.00 3:32.00 4:18.00 5:0.00 6:-18.00 7:-32.00 8:-42.00 9:-48.00 10:-50.00");
        chart(a, R.id.chart3, "Max Deflection point Graph ( mm)", "0:166.67");
    }

    @Test
    public void fixedPinnedTriangularLoad() {
        // Ya + Yb = 100 = wL/2 and Ma = wL²/15 = 133.33; the position of fmax is printed with six
        // decimals.
        Activity a = run(travIncAppTri.class, "10",
                "Xa = 0.00 KN\nYa = 80.00 KN\nYb = 20.00 KN\nMa = 133.33 KNm\nMb = 0.00 KNm\n",
                "Sa = 80.00 KN\nSb = -20.00 KN\n", "Ma = -133.33 KNm\n", "M(x=5.00) = 58.33 KNm\n",
                "S(x=0.00) = 80.00 KN\n", "fmax = 47.70 ( mm ) in x = 5.527864\n");
        chart(a, R.id.chart, "Moment Graph", "0:-133.33 1:-63.00 2:-10.67 3:25.67 4:48.00 5:58.33 6:58.67 7:51.00 8:37.33 9:19.67 10:0.00");
        chart(a, R.id.chart2, "Shear Graph", "0:80.00 1:61.00 2:44.00 3:29.00 4:16.00 5:5.00 6:-4.00 7:-11.00 8:-16.00 9:-19.00 10:-20.00");
        chart(a, R.id.chart3, "Max Deflection point Graph ( mm)", "0:47.70");
    }

    @Test
    public void fixedFixedUniformLoad() {
        // With both ends fixed, Ma = Mb = wL²/12 = 166.67, M(5) = wL²/24 = 83.33, and the midspan
        // deflection is wL⁴/(384EJ) = 200,000/3,840 = 52.08.
        Activity a = run(TrvDoppioIncastro.class, "10",
                "Xa = 0.00 KN\nYa = 100.00 KN\nYb = 100.00 KN\nMa = 166.67 KNm\nMb = 166.67 KNm\n",
                "Sa = 100.00 KN\nSb = -100.00 KN\n", "M(x=0.00) = -166.67 KNm\n", "M(x=5.00) = 83.33 KNm\n",
                "S(x=5.00) = 0.00 KN\n", "f(x=5.00) = 52.08 mm\n");
        chart(a, R.id.chart, "Moment Graph", "0:-166.67 1:-76.67 2:-6.67 3:43.33 4:73.33 5:83.33 6:73.33 7:43.33 8:-6.67 9:-76.67 10:-166.67");
        chart(a, R.id.chart2, "Shear Graph", "0:100.00 1:80.00 2:60.00 3:40.00 4:20.00 5:0.00 6:-20.00 7:-40.00 8:-60.00 9:-80.00 10:-100.00");
        // TraveApp, TraveInc and this screen chart the deflection at all eleven points; the other
        // screens chart one maximum point.
        chart(a, R.id.chart3, "Deflection Graph ( mm)", "0:0.00 1:6.75 2:21.33 3:36.75 4:48.00 5:52.08 6:48.00 7:36.75 8:21.33 9:6.75 10:0.00");
    }

    /** Imperial changes the hints and the suffixes of the next result; metric brings them back. */
    @Test
    public void unitsSwitchChangesHintsAndSuffixes() {
        // Each screen starts in metric, is switched to imperial, calculated, switched back and
        // calculated again, all on one activity.
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            String name = screen.getSimpleName();
            assertEquals(name, "Length [m]", hint(a, R.id.editTextLength));
            a.findViewById(R.id.radioButtonImperial).performClick();
            // Only the two point-load screens show the bare lb hint. On the way back only
            // TraveIncConc shows KN, while SupportedConMed returns to Load [KN/m].
            boolean plainLb = screen == SupportedConMed.class || screen == TraveIncConc.class;
            assertEquals(name, plainLb ? "lb" : "Load [lb/ft]", hint(a, R.id.editTextLoad));
            assertEquals(name, "Length [ft]", hint(a, R.id.editTextLength));
            assertEquals(name, "Modulus of elasticity [lb/ft\u00b2]", hint(a, R.id.editTextE));
            assertEquals(name, "Moment of inertia [ft\u2074]", hint(a, R.id.editTextJ));
            String text = calculate(a, "10", "10", "1");
            // Imperial results must carry the lb, lb x ft and ft x 1000 suffixes, and no KN or mm
            // may remain anywhere in the text.
            assertTrue(name, text.contains(" lb\n") && text.contains(" lb x ft\n") && text.contains(" ft x 1000"));
            assertFalse(name, text.contains("KN") || text.contains("mm"));
            assertTrue(name, ((LineChart) a.findViewById(R.id.chart3)).getSeries().get(0).getTitle().endsWith(" ft x 1000)"));

            a.findViewById(R.id.radioButtonMetric).performClick();
            assertEquals(name, screen == TraveIncConc.class ? "KN" : "Load [KN/m]", hint(a, R.id.editTextLoad));
            assertEquals(name, "Length [m]", hint(a, R.id.editTextLength));
            assertEquals(name, "Modulus of elasticity [Mpa]", hint(a, R.id.editTextE));
            assertEquals(name, "Moment of inertia [m\u2074]", hint(a, R.id.editTextJ));
            text = calculate(a, "10", "10", "1");
            assertTrue(name, text.contains(" KN\n") && text.contains(" KNm\n") && text.contains(" mm"));
            assertFalse(name, text.contains("lb") || text.contains("ft"));
        }
    }

    @Test
    public void bothInfoButtonsOpenTheHelpScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            // getNextStartedActivity removes the intent it returns, so checking after each click
            // pairs each button with its own launch.
            for (int button : new int[]{R.id.infoE, R.id.infoJ}) {
                a.findViewById(button).performClick();
                assertEquals(screen.getSimpleName(), InfoE.class.getName(),
                        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /** Each empty or non-numeric field shows its toast and leaves the last results. */
    @Test
    public void emptyOrNonNumericFieldShowsItsMessageAndKeepsTheResults() {
        // The messages are indexed by field, 0 for length, 1 for E and 2 for J, in the order of
        // calculate's arguments.
        String[] messages = {"Please insert the Length", "Please insert E", "Please insert J"};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            // A valid run comes first, so each rejected input has a result it must leave
            // unchanged.
            String before = calculate(a, "10", "10", "1");
            for (int f = 0; f < 3; f++) {
                for (String bad : new String[]{"", "."}) {
                    String[] in = {"10", "10", "1"};
                    in[f] = bad;
                    // Each of the three fields gets two bad values, empty and ".", with the other
                    // two valid: six attempts per screen.
                    assertEquals(screen.getSimpleName(), before, calculate(a, in[0], in[1], in[2]));
                    // cant_tri's listener checks E and J only, so an empty Length fails to parse.
                    boolean unparsed = bad.equals(".") || (screen == cant_tri.class && f == 0);
                    // "." gets past the empty check but is not a number, so it gets the generic
                    // message rather than the field's own.
                    assertEquals(screen.getSimpleName(), unparsed ? "Please insert a valid number" : messages[f],
                            ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }
}
