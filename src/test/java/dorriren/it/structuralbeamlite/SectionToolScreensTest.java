/*
 * Opens section, beam-design and tool activities under Robolectric, types into their EditTexts,
 * taps a button and compares the formatted results and toast messages. The helpers fix the order
 * of steps: type sets the text, click performs the click and then idles the main looper, and text
 * reads a TextView back. Fields that a test leaves untyped keep the screen's preset values, and
 * the expected numbers depend on them; for example, the rectangle's base of 20 is never typed.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Section, design and tool screens (menu rows 34-40, 48-50, 52, 53), run through their activities. */
@RunWith(RobolectricTestRunner.class)
public class SectionToolScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * listeners are attached before anything is typed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // performClick runs the listener straight away, and idling then runs anything it posted,
        // such as a toast, before the assertions read it.
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * On each section screen, textViewArea holds the area, which is why it is read third.
     */
    private static void assertResults(Activity a, String inertia, String modulus, String third) {
        assertEquals(inertia, text(a, R.id.textViewInerzia));
        assertEquals(modulus, text(a, R.id.textViewResistenza));
        assertEquals(third, text(a, R.id.textViewArea));
    }

    @Test
    public void fixedSectionsUseTheDemoTwenty() {
        // Square side 20: 20*20^3/12, 20^3*20/(6*20), 20*20.
        Activity square = open(SezioneQuandrata.class);
        // Results are shown with four decimals, so 13333.333… is displayed as 13333.3333.
        click(square, R.id.button);
        assertResults(square, "13333.3333", "1333.3333", "400.0000");
        // Circle of radius 20: pi*r^4/4, pi*r^3/4, pi*r^2.
        Activity circle = open(Tondino.class);
        click(circle, R.id.button);
        // With r = 20: pi·160000/4 = 125663.7061, pi·8000/4 = 6283.1853 and pi·400 = 1256.6371.
        assertResults(circle, "125663.7061", "6283.1853", "1256.6371");
    }

    @Test
    public void rectangularSection() {
        // Base 20, h 15: 3375*20/12 = 5625, 225*20/6 = 750, 15*20 = 300.
        Activity a = open(SezioneRettangolare.class);
        // Only the height is typed, so the base of 20 in the formula above comes from the field's
        // preset value.
        type(a, R.id.editTextAlezza, "15");
        click(a, R.id.button);
        assertResults(a, "5625.0000", "750.0000", "300.0000");
    }

    @Test
    public void sectionsWithTheInnerRectangleRemoved() {
        // (20*H^3 - b*h^3)/12, the same over 6H, 20*H - b*h.
        Activity doubleT = open(DoppioT.class);
        type(doubleT, R.id.editTextAlezza, "30");
        type(doubleT, R.id.editTextAlezzaPiccola, "26");
        type(doubleT, R.id.editTextBasePiccola, "18");
        click(doubleT, R.id.button);
        // With H 30, h 26 and b 18: (20·27000 − 18·17576)/12 = 223632/12 = 18636, and
        // 223632/(6·30) = 1242.4. The area is 600 − 468 = 132.
        assertResults(doubleT, "18636.0000", "1242.4000", "132.0000");

        Activity hollow = open(RettangolareCavo.class);
        type(hollow, R.id.editTextAlezza, "10");
        type(hollow, R.id.editTextAlezzaPiccola, "8");
        type(hollow, R.id.editTextBasePiccola, "16");
        click(hollow, R.id.button);
        // With H 10, h 8 and b 16: (20000 − 8192)/12 = 984, and 11808/60 = 196.8. The area is 200
        // − 128 = 72.
        assertResults(hollow, "984.0000", "196.8000", "72.0000");

        Activity c = open(SezioneC.class);
        type(c, R.id.editTextAlezza, "20");
        type(c, R.id.editTextAlezzaPiccola, "16");
        type(c, R.id.editTextBasePiccola, "18");
        click(c, R.id.button);
        // With H 20, h 16 and b 18: (160000 − 73728)/12 = 7189.3333, and 86272/120 = 718.9333. The
        // area is 400 − 288 = 112.
        assertResults(c, "7189.3333", "718.9333", "112.0000");
    }

    @Test
    public void hollowCircularSection() {
        // R 20, r 10: (20^4 - 10^4)*pi = 150000*pi, shown /4 and /80; area (20^2 - 10^2)*pi.
        Activity a = open(CircolareCava.class);
        type(a, R.id.editTextRaggioPiccolo, "10");
        click(a, R.id.button);
        // 150000·pi/4 = 117809.7245 and 150000·pi/80 = 5890.4862, while 300·pi = 942.4778.
        assertResults(a, "117809.7245", "5890.4862", "942.4778");
    }

    /**
     * The click happens inside the helper, so every call recomputes with whichever coefficient
     * radio button is checked at that moment.
     */
    private static void assertBeam(Activity a, String height, String steel, String axis) {
        click(a, R.id.button);
        assertEquals(height, text(a, R.id.textViewAltezzaSezione));
        assertEquals(steel, text(a, R.id.textViewAreaAcciaio));
        assertEquals(axis, text(a, R.id.textViewAsseNeutro));
    }

    @Test
    public void beamDesignWithTheFirstCoefficient() {
        // Base 20: 0.658*sqrt(1e6*20/200)/10 = 20.8078 cm; 1e6*20/(0.9*d*391.3)/1000; 0.3*d.
        Activity a = open(ProgettoTrave.class);
        type(a, R.id.editTextBase, "20");
        // Here 1e6·20/200 = 100000, its square root is 316.228, and ·0.658/10 gives 20.8078 cm.
        // That height d then feeds 0.9·d·391.3 for the steel area, and 0.3·d = 6.2423 cm for the
        // neutral axis.
        assertBeam(a, "20.8078 cm", "2.7293 cm^2", "6.2423 cm");
    }

    @Test
    public void coefficientRadioGroupSwitchesBetween0658And06() {
        Activity a = open(ProgettoTrave.class);
        type(a, R.id.editTextBase, "20");
        click(a, R.id.radioButton2);
        // With 0.6 the height becomes 0.6·316.228/10 = 18.9737. The steel area and neutral axis
        // follow from it: 0.3·18.9737 = 5.6921. Switching back to radioButton1 shows that the
        // choice goes both ways.
        assertBeam(a, "18.9737 cm", "2.9931 cm^2", "5.6921 cm");
        click(a, R.id.radioButton1);
        assertBeam(a, "20.8078 cm", "2.7293 cm^2", "6.2423 cm");
    }

    @Test
    public void weightOfThePickedMaterial() {
        // Steel (position 2, 7850 kg/m3): V = 0.5*20*0.3 = 3 m3 = 105.94 ft3; kg 23550; lb = kg*2.2046.
        Activity a = open(WeightCalculator.class);
        Spinner spinner = a.findViewById(R.id.spinner);
        // The item is chosen by index, and the assertion on "Steel" pins that index to the
        // material. Idling lets the selection listener run before the click.
        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Steel", spinner.getSelectedItem().toString());
        type(a, R.id.L2, "0.5");
        type(a, R.id.L3, "0.3");
        click(a, R.id.button);
        // 0.5·20·0.3 = 3 m³, and 3·7850 = 23550 kg. The quintal figure is the kg figure divided by
        // 100: 235.50.
        assertEquals("Vol = 3.00 m\u00B3", text(a, R.id.txtMetricubi));
        assertEquals("Vol = 105.94 ft\u00B3", text(a, R.id.txt_ft));
        assertEquals("Kg = 23550.00", text(a, R.id.txt_Kgf));
        assertEquals("Quintal = 235.50", text(a, R.id.txt_KN));
        assertEquals("lb = 51918.86", text(a, R.id.txt_lbf));
        assertEquals("oz = 830701.80", text(a, R.id.txt_ozf));
    }

    @Test
    public void trussMemberForces() {
        Activity a = open(Monie.class);
        // No field is typed, so this output comes only from the screen's preset values. The
        // expected string also fixes the layout: a leading newline, two-digit member numbers and
        // two decimals.
        click(a, R.id.button);
        assertEquals("\nN.01 = 0.00 KN\nN.02 = 90.00 KN\nN.03 = 160.00 KN\nN.04 = 210.00 KN\n"
                + "N.05 = 240.00 KN\nN.06 = -90.00 KN\nN.07 = -160.00 KN\nN.08 = -210.00 KN\n"
                + "N.09 = -240.00 KN\nN.10 = -250.00 KN\nN.11 = -100.00 KN\nN.12 = 127.28 KN\n"
                + "N.13 = -90.00 KN\nN.14 = 99.00 KN\nN.15 = -70.00 KN\nN.16 = 70.72 KN\n"
                + "N.17 = -50.00 KN\nN.18 = 42.42 KN\nN.19 = -30.00 KN\nN.20 = 14.14 KN\n"
                + "N.21 = -20.00 KN\n", text(a, R.id.textViewRisultati));
    }

    private static Activity steelCheck() {
        Activity a = open(VerificaAcciaio.class);
        // W and gamma are typed, but no steel grade is chosen, so each test picks its own grade.
        type(a, R.id.txtW, "1000");
        type(a, R.id.txtGamma, "1.05");
        return a;
    }

    private static void assertCheck(Activity a, String mr, String ratio, String verdict, int colour) {
        click(a, R.id.buttonCalcola);
        // Md is 20.00 in every case and is not typed here, so it comes from the screen's preset
        // values.
        assertEquals("Md = 20.00 KNm", text(a, R.id.txtRisMd));
        assertEquals(mr, text(a, R.id.txtRisMr));
        assertEquals(ratio, text(a, R.id.txtMrDivisoMd));
        assertEquals(verdict, text(a, R.id.txtTestoVerifica));
        // Colours are compared as ARGB integers: 0xff00ff00 is opaque green for OK and 0xffff0000
        // is opaque red for NO.
        assertEquals(colour, ((TextView) a.findViewById(R.id.txtTestoVerifica)).getCurrentTextColor());
    }

    @Test
    public void steelBendingCheck() {
        // W 1000 cm3, S235, gamma 1.05: Mr = 0.001*235000/1.05 = 223.81 KNm against Md 20.
        Activity a = steelCheck();
        click(a, R.id.radioButtonS235);
        // The ratio is 223.81/20 = 11.19.
        assertCheck(a, "Mr = 223.81 KNm", "Mr/Md = 11.19", "Verify: OK", 0xff00ff00);
    }

    @Test
    public void steelGradeRadioGroupSetsTheStress() {
        Activity a = steelCheck();
        // No grade picked: the stress is 0, so Mr is 0 and the check fails.
        assertCheck(a, "Mr = 0.00 KNm", "Mr/Md = 0.00", "Verify: NO", 0xffff0000);
        // 275000·0.001/1.05 = 261.90, 355/1.05 = 338.10 and 440/1.05 = 419.05. Dividing each by Md
        // 20 gives 13.10, 16.90 and 20.95.
        click(a, R.id.radioButtonS275);
        assertCheck(a, "Mr = 261.90 KNm", "Mr/Md = 13.10", "Verify: OK", 0xff00ff00);
        click(a, R.id.radioButtonS335); // labelled S355
        assertCheck(a, "Mr = 338.10 KNm", "Mr/Md = 16.90", "Verify: OK", 0xff00ff00);
        click(a, R.id.radioButtonS440);
        assertCheck(a, "Mr = 419.05 KNm", "Mr/Md = 20.95", "Verify: OK", 0xff00ff00);
    }

    @Test
    public void pressureConverterFillsAll28ResultsAsAValueIsTyped() {
        Activity a = open(PressureUnitConverter.class);
        // No button is tapped; the results are checked straight after setText, so the screen
        // recomputes as the text changes. The first 14 views give 2 kPa in each unit (2 kPa =
        // 0.002 MPa), and the last 14 give 2 of each unit in kPa (2 MPa = 2000 kPa).
        type(a, R.id.inputConverter, "2");
        int[] ids = {R.id.GPa, R.id.MPa, R.id.kPa, R.id.bar, R.id.atm, R.id.psi, R.id.kgf_m,
                R.id.kgf_cm, R.id.kgf_mm, R.id.ton_foot, R.id.ton_inc, R.id.lbf_ft, R.id.lbf_in,
                R.id.kip_inc, R.id.GPa_2, R.id.MPa_2, R.id.kPa_2, R.id.bar_2, R.id.atm_2,
                R.id.psi_2, R.id.kgf_m2, R.id.kgf_cm2, R.id.kgf_mm2, R.id.ton_foot2,
                R.id.ton_inch2, R.id.lbf_ft2, R.id.lbf_in2, R.id.kip_in2};
        String[] expected = {"0.0000020000", "0.0020000000", "2.0000000000", "0.0200000000",
                "0.0197384653", "0.2900754754", "203.9432426000", "0.0203943243", "0.0002039432",
                "0.0208854342", "0.0001450377", "41.7708684600", "0.2900754754", "0.0002900755",
                "2000000.0000000000", "2000.0000000000", "2.0000000000", "200.0000000000",
                "202.6500000000", "13.7895145860", "0.0196133000", "196.1330000000",
                "19613.3000000000", "191.5210359200", "27579.0291800000", "0.0957605180",
                "13.7895145860", "13789.5145860000"};
        // ids and expected are parallel arrays, so the index in the message names the pair that
        // failed.
        for (int i = 0; i < ids.length; i++) {
            assertEquals("result " + i, expected[i], text(a, ids[i]));
        }
        // A number being typed, "-" or ".", keeps the last value as empty text does.
        for (String partial : new String[]{"-", "."}) {
            // Index 2 is the kPa view, which showed 2.0000000000. It must still read that after
            // "-" or "." is typed.
            type(a, R.id.inputConverter, partial);
            assertEquals(expected[2], text(a, ids[2]));
        }
    }

    private static void assertToast(Activity a, int button, String message) {
        click(a, button);
        // The latest toast is read regardless of where it came from, so a click that shows no
        // toast would leave an earlier message to be compared.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsShowTheirToasts() {
        Activity rectangle = open(SezioneRettangolare.class);
        // Each message names the first empty field, and filling that field moves the message on to
        // the next one.
        assertToast(rectangle, R.id.button, "Please insert the Height");

        // The three screens share the same field ids and messages, so one loop covers all of them.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(DoppioT.class, RettangolareCavo.class, SezioneC.class)) {
            Activity a = open(screen);
            assertToast(a, R.id.button, "Please insert the Height(H)");
            type(a, R.id.editTextAlezza, "10");
            assertToast(a, R.id.button, "Please insert the Height(h)");
            type(a, R.id.editTextAlezzaPiccola, "8");
            assertToast(a, R.id.button, "Please insert the Base(b)");
        }

        assertToast(open(CircolareCava.class), R.id.button, "Please insert the Radius(r)");
        assertToast(open(ProgettoTrave.class), R.id.button, "Please insert the Section Base (B)");

        Activity weight = open(WeightCalculator.class);
        assertToast(weight, R.id.button, "Please insert L2");
        type(weight, R.id.L2, "1");
        assertToast(weight, R.id.button, "Please insert L3");

        Activity steel = open(VerificaAcciaio.class);
        assertToast(steel, R.id.buttonCalcola, "Please insert the Resistance Module (W)");
        type(steel, R.id.txtW, "1000");
        assertToast(steel, R.id.buttonCalcola, "Please insert the Security Coefficient (\u03b3)");
    }

    /** Text that is not a number, such as ".", shows a message and leaves the results. */
    @Test
    public void nonNumericInputShowsItsToast() {
        Activity rectangle = open(SezioneRettangolare.class);
        type(rectangle, R.id.editTextAlezza, ".");
        assertToast(rectangle, R.id.button, "Please insert a valid number");
        // The area view stays empty, which shows that a failed parse writes no results.
        assertEquals("", text(rectangle, R.id.textViewArea));

        for (Class<? extends Activity> screen : java.util.Arrays.asList(DoppioT.class, RettangolareCavo.class, SezioneC.class)) {
            Activity a = open(screen);
            type(a, R.id.editTextAlezza, ".");
            type(a, R.id.editTextAlezzaPiccola, ".");
            type(a, R.id.editTextBasePiccola, ".");
            assertToast(a, R.id.button, "Please insert a valid number");
        }

        Activity hollow = open(CircolareCava.class);
        type(hollow, R.id.editTextRaggioPiccolo, ".");
        assertToast(hollow, R.id.button, "Please insert a valid number");

        Activity beam = open(ProgettoTrave.class);
        type(beam, R.id.editTextBase, ".");
        assertToast(beam, R.id.button, "Please insert a valid number");

        Activity weight = open(WeightCalculator.class);
        type(weight, R.id.L2, "1");
        type(weight, R.id.L3, ".");
        assertToast(weight, R.id.button, "Please insert a valid number");

        Activity steel = steelCheck();
        type(steel, R.id.txtGamma, ".");
        // steelCheck fills W and gamma with valid values; gamma is then overwritten with "." so
        // that only this field is invalid.
        assertToast(steel, R.id.buttonCalcola, "Please insert a valid number");
    }
}
