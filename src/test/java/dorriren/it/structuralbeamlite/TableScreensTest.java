/*
 * For each table row of the menu, builds a new menu, taps the row and builds the activity from the
 * intent it started. It then reads that activity's single tabella TextView. After the text is
 * normalised, line one must equal the title, line two the column heads, and some whole line must
 * equal a known data row.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each table row of the main menu opens a screen showing its table: title, column heads, a known row. */
@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    /**
     * Once spaces are squeezed, all six section tables share this single heading line.
     */
    private static final String SECTION = "Section h b tw tf A G Iy Wy Iz Wz";

    @Test
    public void tableRowsOpenTheirTables() throws Exception {
        // The row numbers are list positions and match ROWS in MainMenuTest: 41 to 47 are
        // TabellaPesi through TabellaTondini, and 51 is TabellaUPN.
        check(41, "Mass per metre [kg/m] of steel sections by nominal height",
                "Size IPE HEA HEB HEM IPN UPN", "200 22.4 42.3 61.3 103 26.2 25.3");
        check(42, "IPE sections (EN 10365)", SECTION, "IPE 200 200 100 5.6 8.5 28.48 22.4 1943 194.3 142.4 28.47");
        check(43, "HEA sections (EN 10365)", SECTION, "HEA 200 190 200 6.5 10.0 53.83 42.3 3692 388.6 1336 133.6");
        check(44, "HEB sections (EN 10365)", SECTION, "HEB 200 200 200 9.0 15.0 78.08 61.3 5696 569.6 2003 200.3");
        check(45, "HEM sections (EN 10365)", SECTION, "HEM 200 220 206 15.0 25.0 131.3 103 10640 967.4 3651 354.5");
        check(46, "IPN sections (DIN 1025-1)", SECTION, "IPN 200 200 90 7.5 11.3 33.4 26.2 2140 214 117 26.0");
        check(47, "Reinforcing bars (EN 10080)", "d A Mass", "12 113 0.888");
        check(51, "UPN channels (DIN 1026-1)", SECTION, "UPN 200 200 75 8.5 11.5 32.2 25.3 1910 191 148 27.0");
    }

    /** Taps the menu row, opens the screen it starts and reads its table with the spaces squeezed. */
    private static void check(int row, String title, String heading, String known) throws Exception {
        MyActivity menu = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf((ListView) menu.findViewById(android.R.id.list)).performItemClick(row);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get();
        String text = ((TextView) screen.findViewById(R.id.tabella)).getText().toString();
        // Runs of spaces collapse to one, a space right after a newline is dropped, and the ends
        // are trimmed. For example, "  IPE 200   200\n  HEA" becomes the lines "IPE 200 200" and
        // "HEA". A space before a newline is kept, so such a line cannot match exactly.
        List<String> lines = Arrays.asList(text.replaceAll(" +", " ").replace("\n ", "\n").trim().split("\n"));
        assertEquals(title, lines.get(0));
        assertEquals(heading, lines.get(1));
        // contains compares whole lines, so the known row must make up an entire line, not just
        // part of one.
        assertTrue("row " + row + " lacks " + known, lines.contains(known));
    }
}
