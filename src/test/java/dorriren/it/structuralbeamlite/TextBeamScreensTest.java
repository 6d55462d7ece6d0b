/*
 * Runs beam and frame activities through calc, which types id and value pairs, taps button and
 * idles the main looper. The test then compares the result views' text, joined with '|' after each
 * view. Untyped fields keep the screen's preset values, and the expected strings depend on them.
 * The guard messages are covered too: L1 must exceed L2, Pa must exceed Pb, and frames report
 * empty fields. A final sweep types "." and "-" into every enabled field of every screen that has
 * a button.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Beam and frame screens with text results (menu rows 10-33), each run as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class TextBeamScreensTest {

    /** Opens the screen, types each (id, value) pair and taps Calculate. */
    private static Activity calc(Class<? extends Activity> screen, Object... idsAndValues) {
        // The pairs alternate: even indices hold an Integer view id and odd indices hold a String.
        // An odd count throws ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
        // Every screen passed to calc must contain a view with the id button.
        a.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static String text(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // '|' follows every view, including the last. So one empty view reads "|", two empty views
        // read "||", and a '|' inside an expected string marks where one view ends.
        for (int id : ids) s.append(((TextView) a.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    private static String result(Activity a) {
        return text(a, R.id.textViewRisultati);
    }

    @Test
    public void twoSpanBeamShowsMirroredSpanMoments() {
        Activity a = calc(DueCampate.class, R.id.P2, "30", R.id.L1, "5", R.id.L2, "4");
        // The three reactions sum to 37.7222 + 137.6250 + 44.6528 = 220.0000.
        assertEquals("Va = 37.7222\nVb = 137.6250 KN\nVc = 44.6528 KN\nSa = 37.7222 KN\n"
                + "Sc = -44.6528 KN\nSBl = -62.2778 KN\n|SBr = 75.3472 KN\nMa = 0.0000 KNm\n"
                + "Mb = -61.3889 KNm\nMc = 0.0000 KNm\nMmax,AB = 35.5742 KNm\nMmax,BC = 33.2312 KNm\n|",
                text(a, R.id.risultato1, R.id.risultato2));
    }

    @Test
    public void twoFixedSpansBothLoaded() {
        // The figures fit 20 per metre over a span of 5: 20·5/2 = 50, 20·25/12 = 41.6667 and
        // 20·25/24 = 20.8333.
        Activity a = calc(IncastrataDueCampate.class, R.id.L1, "5");
        assertEquals("Va = 50.0000\nVb = 100.0000 KN\nVc = 50.0000 KN\nSa = 50.0000 KN\n"
                + "Sc = -50.0000 KN\nSBl = -50.0000 KN\n|SBr = 50.0000\nMa = -41.6667 KNm\n"
                + "Mb = -41.6667 KNm\nMc = -41.6667 KNm\nMmax,AB = 20.8333 KNm\nMmax,BC = 20.8333 KNm\n|",
                text(a, R.id.risultato1, R.id.risultato2));
    }

    @Test
    public void twoFixedSpansOneLoaded() {
        Activity a = calc(IncastrataDueCampateCaricoUna.class, R.id.L1, "3");
        assertEquals("Va = 33.7500\nVb = 30.0000 KN\nVc = 3.7500 KN\nSa = 33.7500 KN\n"
                + "Sc = 3.7500 KN\nSBl = -26.2500 KN\n|SBr = 3.7500 KN\nMa = -18.7500 KNm\n"
                + "Mb = -7.5000 KNm\nMc = 3.7500 KNm\nMmax,AB = 9.7297 KNm\n|",
                text(a, R.id.risultato1, R.id.risultato2));
    }

    @Test
    public void overhangUniformLoad() {
        // With 20 per metre, the overhang gives SBr = 20·2 = 40 and Mb = −20·4/2 = −40. Then Va =
        // 20·5/2 − 40/5 = 42, and Mmax = 42²/(2·20) = 44.1.
        Activity a = calc(TraveAppoggiataConSbalzo.class, R.id.L1, "5", R.id.L2, "2");
        assertEquals("Va = 42.0000 KN\nVb = 98.0000 KN\nSa = 42.0000 KN\nSBl = -58.0000 KN\n"
                + "|SBr = 40.0000 KN\nMa = 0.0000 KNm\nMb = -40.0000 KNm\nMc = 0.0000 KNm\n"
                + "Mmax,AB = 44.1000 KNm\n|", text(a, R.id.risultato1, R.id.risultato2));
    }

    @Test
    public void overhangTipLoadGivesVbFromItsShears() {
        // Vb is the jump in shear at B, 20 − (−8) = 28. Mb = −20·2 gives Va = 40/5 = 8.
        Activity a = calc(TraveSbalzoConc.class, R.id.L1, "5", R.id.L2, "2");
        assertEquals("Va = 8.0000 KN\nVb = 28.0000 KN\nSa = -8.0000 KN\nSc = 20.0000 KN\n"
                + "SBl = -8.0000 KN\n|SBr = 20.0000\nMa = 0.0000 KNm\nMb = -40.0000 KNm\n"
                + "Mc = 0.0000 KNm\n|", text(a, R.id.risultato1, R.id.risultato2));
    }

    @Test
    public void overhangScreensRequireL1GreaterThanL2() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                TraveAppoggiataConSbalzo.class, TraveSbalzoConc.class)) {
            // L1 2 is not greater than L2 3, so the guard shows its toast and both result views
            // stay empty.
            Activity a = calc(screen, R.id.L1, "2", R.id.L2, "3");
            assertEquals("L1 must be > L2", ShadowToast.getTextOfLatestToast());
            assertEquals("||", text(a, R.id.risultato1, R.id.risultato2));
        }
    }

    @Test
    public void s16CantileverPointLoad() {
        // Ma = Va·L1 = 20·2.5 = 50.
        assertEquals("\nReactions: \nVa = 20.0000 KN\nMa = 50.0000 KNm\n\n\nShear: \nSa = 20.0000 KN\n"
                + "Sc = 20.0000 KN\n\n\nMoment:  KNm\nMa = -50.0000 KNm\n|",
                result(calc(S16.class, R.id.L1, "2.5", R.id.L2, "1")));
    }

    @Test
    public void s17CantileverTrapezoidalLoad() {
        // The values fit a preset Pa of 20: (20 + 5)/2·4 = 50, and 5·16/2 + 15·4/2·4/3 = 40 + 40 =
        // 80.
        assertEquals("\nReactions: \nVa = 50.0000 KN\nMa = 80.0000 KNm\n\n\nShear: \nSa = 50.0000 KN\n"
                + "\n\nMoment: \nMa = -80.0000 KNm\n|", result(calc(S17.class, R.id.P2, "5", R.id.L, "4")));
    }

    @Test
    public void s17RequiresPaGreaterThanPb() {
        // 25 is above the preset Pa, so the guard stops and the result view stays empty.
        Activity a = calc(S17.class, R.id.P2, "25", R.id.L, "4");
        assertEquals("Pa must be > Pb", ShadowToast.getTextOfLatestToast());
        assertEquals("|", result(a));
    }

    @Test
    public void s18CantileverLoadAtSupport() {
        // The values fit 20 per metre over 3.5: Va = 70, and Ma = 70·3.5/2 = 122.5.
        assertEquals("\nReactions: \nVa = 70.0000 KN\nMa = 122.5000 KNm\n\n\nShear: \nSa = 70.0000 KN\n"
                + "\nMoment: \nMa = -122.5000 KNm\n|", result(calc(S18.class, R.id.L1, "3.5", R.id.L2, "1")));
    }

    @Test
    public void s19CantileverLoadAtFreeEnd() {
        // Va = 20·1.5 = 30, Ma = 30·(2 + 0.75) = 82.5 and Mc = −30·0.75 = −22.5.
        assertEquals("\nReactions: \nVa = 30.0000 KN\nMa = 82.5000 KNm\n\n\nShear: \nSa = 30.0000 KN\n"
                + "\nMoment: \nMa = -82.5000 KNm\nMc = -22.5000 KNm\n|",
                result(calc(S19.class, R.id.L1, "2", R.id.L2, "1.5")));
    }

    @Test
    public void s20CantileverThreePointLoads() {
        // The shear drops by 4 at x = 1 and by 8 at x = 1 + 2 = 3, leaving 20 to the end at 5. So
        // Ma = 4·1 + 8·3 + 20·5 = 128, and Md = −20·2 = −40.
        Activity a = calc(S20.class, R.id.P2, "8", R.id.P3, "4", R.id.L1, "1", R.id.L2, "2", R.id.L, "5");
        assertEquals("\nReactions: \nVa = 32.0000 KN\nMa = 128.0000 KNm\n\n\nShear: \nSa = 32.0000 KN\n"
                + "Scl = 32.0000 KN\nScr = 28.0000 KN\nSdl = 28.0000 KN\nSdr = 20.0000 KN\nSb = 20.0000 KN\n"
                + "\nMoment: \nMa = -128.0000 KNm\nMc = -96.0000 KNm\nMd = -40.0000 KNm\n|", result(a));
    }

    @Test
    public void s21CantileverEndMoment() {
        assertEquals("\nReactions: \nVa = 0.0000 KN\nMa = 20.0000 KNm\n\n\nShear: \nSa = 0.0000 KN\n"
                + "Sb = 0.0000 KN\n\nMoment: \nMa = -20.0000 KNm\nMb = -20.0000 KNm\n|",
                result(calc(S21.class, R.id.L, "3")));
    }

    @Test
    public void s22CantileverTriangularLoadTwoDecimals() {
        assertEquals("\nReactions: \nVa = 40.00 KN\nMa = 106.67 KNm\n\n\nShear: \nSa = 40.00 KN\n"
                + "Sb = 0.00 KN\n\nMoment: \nMa = -106.67 KNm\nMb = 0.00 KNm\n|",
                result(calc(S22.class, R.id.L, "4")));
    }

    @Test
    public void s23PointLoadAnywhere() {
        // Va = 20·3/4 = 15, Vb = 20·1/4 = 5 and Mc = 15·1 = 15.
        assertEquals("\nReactions: \nVa = 15.0000 KN\nVb = 5.0000 KN\n\n\nShear: \nSa = 15.0000 KN\n"
                + "Scl = 15.0000 KN\nScr = -5.0000 KN\nSb = -5.0000 KN\n\nMoment: \nMa = 0.0000 KNm\n"
                + "Mb = 0.0000 KNm\nMc = 15.0000 KNm\n|",
                result(calc(S23.class, R.id.L1, "1", R.id.L2, "3", R.id.L, "4")));
    }

    @Test
    public void s24TwoSymmetricPointLoads() {
        // Mc = Va·L1 = 20·1.5 = 30.
        assertEquals("\nReactions: \nVa = 20.0000 KN\nVb = 20.0000 KN\n\n\nShear: \nSa = 20.0000 KN\n"
                + "Sb = -20.0000 KN\nSc = 20.0000 KN\nSd = -20.0000 KN\n\nMoment: \nMa = 0.0000 KNm\n"
                + "Mb = 0.0000 KNm\nMc = 30.0000 KNm\nMd = 30.0000 KNm\n|",
                result(calc(S24.class, R.id.L1, "1.5")));
    }

    @Test
    public void s25LoadOnBothEndSegments() {
        // With 20 per metre over each end segment of 2: Mc = 40·2 − 20·4/2 = 40.
        assertEquals("\nReactions: \nVa = 40.0000 KN\nVb = 40.0000 KN\n\n\nShear: \nSa = 40.0000 KN\n"
                + "Sb = -40.0000 KN\n\nMoment: \nMa = 0.0000 KNm\nMb = 0.0000 KNm\nMc = 40.0000 KNm\n"
                + "Md = 40.0000 KNm\n|", result(calc(S25.class, R.id.L1, "2")));
    }

    @Test
    public void s26LoadOnCentralSegment() {
        // Mc = 20·1 = 20. Half the central load then adds 20·1²/2, giving Mmax = 30.
        assertEquals("\nReactions: \nVa = 20.0000 KN\nVb = 20.0000 KN\n\n\nShear: \nSa = 20.0000 KN\n"
                + "Sb = -20.0000 KN\n\nMoment: \nMa = 0.0000 KNm\nMb = 0.0000 KNm\nMc = 20.0000 KNm\n"
                + "Md = 20.0000 KNm\nMmax = 30.0000KNm\n|", result(calc(S26.class, R.id.L1, "1", R.id.L2, "2")));
    }

    @Test
    public void s27OpensWithItsToolbarOnly() {
        // S27 has a toolbar and an action bar but neither button nor textViewRisultati, which is
        // why it is left out of the non-numeric sweep.
        AppCompatActivity a = Robolectric.buildActivity(S27.class).setup().get();
        assertNotNull(a.findViewById(R.id.tool_bar));
        assertNotNull(a.getSupportActionBar());
        assertNull(a.findViewById(R.id.button));
        assertNull(a.findViewById(R.id.textViewRisultati));
    }

    @Test
    public void s28TrapezoidalLoadMaximumMoment() {
        // The reactions sum to (20 + 50)/2·6 = 210.
        assertEquals("\nReactions: \nVa = 90.0000 KN\nVb = 120.0000 KN\n\n\nShear: \nSa = 90.0000 KN\n"
                + "Sb = -120.0000 KN\n\nMoment: \nMa = 0.0000 KNm\nMb = 0.0000 KNm\nMmax = 158.2956 KNm\n|",
                result(calc(S28.class, R.id.P, "50", R.id.L, "6")));
        // Pb = 20 is a uniform load: wL²/8 at midspan.
        assertTrue(result(calc(S28.class, R.id.P, "20", R.id.L, "6")).endsWith("Mmax = 90.0000 KNm\n|"));
    }

    @Test
    public void s29LoadFallingToMidspan() {
        assertEquals("\nReactions: \nVa = 15.0000 KN\nVb = 15.0000 KN\n\n\nShear: \nSa = 15.0000 KN\n"
                + "Sb = -15.0000 KN\n\nMoment: \nMa = 0.0000 KNm\nMb = 0.0000 KNm\nMmax = 7.5000 KNm\n|",
                result(calc(S29.class, R.id.L, "3")));
    }

    @Test
    public void s30MomentAtAPoint() {
        // A moment of 20 at x = 1 gives reactions of 20/4 = 5. Then Mcl = −5·1 and Mcr = −5 + 20 =
        // 15.
        assertEquals("\nReactions: \nVa = 5.0000 KN\nVb = 5.0000 KN\n\n\nShear: \nSa = -5.0000 KN\n"
                + "Sb = -5.0000 KN\n\nMoment: \nMa = 0.0000 KNm\nMb = 0.0000 KNm\nMcr = 15.0000 KNm\n"
                + "Mcl = -5.0000 KNm\n|", result(calc(S30.class, R.id.L, "4", R.id.L1, "1", R.id.L2, "3")));
    }

    @Test
    public void s31MomentAtOneEnd() {
        // Va = Vb = Ma/L = 20/8 = 2.5.
        assertEquals("\nReactions: \nVa = 2.5000 KN\nVb = 2.5000 KN\n\n\nShear: \nSa = -2.5000 KN\n"
                + "Sb = -2.5000 KN\n\nMoment: \nMa = 20.0000 KNm\nMb = 0.0000 KNm\n|",
                result(calc(S31.class, R.id.L, "8")));
    }

    @Test
    public void s32MomentsAtBothEnds() {
        // The shear is (Mb − Ma)/L = (5 − 20)/3 = −5.
        assertEquals("\nReactions: \nVa = -5.0000 KN\nVb = 5.0000 KN\n\n\nShear: \nSa = -5.0000 KN\n"
                + "Sb = -5.0000 KN\n\nMoment: \nMa = 20.0000 KNm\nMb = 5.0000 KNm\n|",
                result(calc(S32.class, R.id.M, "5", R.id.L, "3")));
    }

    /**
     * The order of this array fixes the order of the '|'-separated parts in the frame
     * expectations.
     */
    private static final int[] FRAME_RESULTS = {R.id.TextViewVa, R.id.TextViewVb, R.id.TextViewHa,
            R.id.TextviewHb, R.id.TextViewMa, R.id.TextViewMb, R.id.TextViewMc, R.id.TextViewMd,
            R.id.TextViewMellemezzi};

    private static Activity frame(Class<? extends Activity> screen) {
        // Both frames get the same four inputs, so their results differ only in how the bases are
        // held.
        return calc(screen, R.id.editTextLunghezza, "4", R.id.editTextAltezza, "2",
                R.id.editTextJelle, "2", R.id.editTextJacca, "1");
    }

    @Test
    public void portalFrameFixedBases() {
        // With Va = 40 and L = 4, |Mc| + M(l/2) = 40 = Va·L/4 in both frames: 17.7778 + 22.2222
        // here and 16 + 24 for the pinned frame.
        assertEquals("Va = 40.0000 KN|Vb = 40.0000 KN|Ha = 13.3333 KN|Hb = 13.3333 KN|Ma = 8.8889 KNm|"
                + "Mb = 8.8889 KNm|Mc = -17.7778 KNm|Md = -17.7778 KNm|M(l/2) = 22.2222 KNm|",
                text(frame(TelaioIncastrato.class), FRAME_RESULTS));
    }

    @Test
    public void portalFramePinnedBases() {
        assertEquals("Va = 40.0000 KN|Vb = 40.0000 KN|Ha = 8.0000 KN|Hb = 8.0000 KN|Ma = 0.0000 KNm|"
                + "Mb = 0.0000 KNm|Mc = -16.0000 KNm|Md = -16.0000 KNm|M(l/2) = 24.0000 KNm|",
                text(frame(TelaioIncernierato.class), FRAME_RESULTS));
    }

    @Test
    public void emptyFieldShowsItsToast() {
        // Only the length is typed. The height is the next empty field, so its message appears and
        // Va stays empty.
        Activity a = calc(TelaioIncastrato.class, R.id.editTextLunghezza, "4");
        assertEquals("Please insert the Height", ShadowToast.getTextOfLatestToast());
        assertEquals("|", text(a, R.id.TextViewVa));
    }

    private static void typeInEveryInput(View view, String value) {
        // Disabled EditTexts are skipped, so only fields a user could edit receive the bad text.
        // The recursion visits every descendant of the decor view.
        if (view instanceof EditText && view.isEnabled()) ((EditText) view).setText(value);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                typeInEveryInput(((ViewGroup) view).getChildAt(i), value);
            }
        }
    }

    /** A number cut short, such as "." or "-", shows a message on every screen instead of crashing. */
    @Test
    public void nonNumericInputShowsItsToast() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(DueCampate.class,
                IncastrataDueCampate.class, IncastrataDueCampateCaricoUna.class,
                TraveAppoggiataConSbalzo.class, TraveSbalzoConc.class, S16.class, S17.class, S18.class,
                S19.class, S20.class, S21.class, S22.class, S23.class, S24.class, S25.class, S26.class,
                S28.class, S29.class, S30.class, S31.class, S32.class, TelaioIncastrato.class,
                TelaioIncernierato.class)) {
            for (String bad : new String[]{".", "-"}) {
                // Each bad string gets a new activity, so text or results left by "." cannot
                // affect the "-" run.
                Activity a = Robolectric.buildActivity(screen).setup().get();
                typeInEveryInput(a.getWindow().getDecorView(), bad);
                a.findViewById(R.id.button).performClick();
                // The simple class name in the message identifies which screen failed. For both
                // strings, the newest toast must be the validity message.
                assertEquals(screen.getSimpleName(), "Please insert a valid number", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
