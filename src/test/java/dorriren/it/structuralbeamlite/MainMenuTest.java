/*
 * Drives the main menu activity under Robolectric and checks four things. A demo notice dialog
 * appears on setup: its positive button with the skip box ticked stops any new notice, while its
 * negative button lets the notice come back. Each of the 54 classes in ROWS is started by the list
 * row at the same index, and the next row sends a view intent to a market URI. Every listed screen
 * is then built on its own to check that About, where its options menu offers it, starts About,
 * and that Up leads to the menu activity.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main menu: the demo notice, every row opening its screen, About and Up. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Entry i is the activity that list position i must start, so the order here must follow the
     * menu. There are 54 entries at positions 0 to 53. The adapter's count of 55 also includes the
     * store row at position 54, which is checked separately.
     */
    static final Class<?>[] ROWS = {
            TraveApp.class, TraveInc.class, TraveAppTri.class, SupportedConMed.class, TraveIncConc.class,
            TraveIncAppDistr.class, cant_tri.class, traveAppTriMed.class, travIncAppTri.class,
            TrvDoppioIncastro.class, DueCampate.class, IncastrataDueCampate.class,
            IncastrataDueCampateCaricoUna.class, TraveAppoggiataConSbalzo.class, TraveSbalzoConc.class,
            S16.class, S17.class, S18.class, S19.class, S20.class, S21.class, S22.class, S23.class, S24.class,
            S25.class, S26.class, S27.class, S28.class, S29.class, S30.class, S31.class, S32.class,
            TelaioIncastrato.class, TelaioIncernierato.class, SezioneQuandrata.class,
            SezioneRettangolare.class, DoppioT.class, RettangolareCavo.class, SezioneC.class, Tondino.class,
            CircolareCava.class, TabellaPesi.class, TabellaIpe.class, TabellaHe.class, TabellaHEB.class,
            TabellaHEM.class, IpnTabella.class, TabellaTondini.class, ProgettoTrave.class,
            WeightCalculator.class, Monie.class, TabellaUPN.class, VerificaAcciaio.class,
            PressureUnitConverter.class};

    /**
     * Each call sets up a new menu activity, but ShadowDialog only reports the last dialog it
     * recorded. When the new menu shows no notice, the earlier dialog comes back again, and the
     * test below depends on that.
     */
    private static AlertDialog openMenuAndNotice() {
        Robolectric.buildActivity(MyActivity.class).setup();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void okWithTheBoxTickedHidesTheNoticeForGood() {
        AlertDialog notice = openMenuAndNotice();
        assertTrue(notice.isShowing());
        ((CheckBox) notice.findViewById(R.id.skip)).setChecked(true);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal started by the click finish before isShowing
        // is read.
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        // Getting the very same instance back proves that the second setup showed no dialog at
        // all, so the ticked choice outlived the first activity.
        assertSame(notice, openMenuAndNotice());
    }

    @Test
    public void cancelShowsTheNoticeAgainNextTime() {
        AlertDialog notice = openMenuAndNotice();
        ((CheckBox) notice.findViewById(R.id.skip)).setChecked(true);
        // The box is ticked here as well, so this checks that Cancel discards the tick rather than
        // keeping it.
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        AlertDialog again = openMenuAndNotice();
        // A distinct dialog that is showing proves the notice returned even though the box had
        // been ticked.
        assertTrue(again != notice && again.isShowing());
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        MyActivity menu = Robolectric.buildActivity(MyActivity.class).setup().get();
        ListView list = menu.findViewById(android.R.id.list);
        assertEquals(55, list.getAdapter().getCount());
        for (int row = 0; row < ROWS.length; row++) {
            // getNextStartedActivity removes the intent it returns, so each row's intent is used
            // up before the next row is clicked.
            shadowOf(list).performItemClick(row);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals("row " + row, ROWS[row].getName(), intent.getComponent().getClassName());
            // The screen is built with the very intent the menu sent, so it must start from that
            // intent and must have a toolbar.
            Activity screen = Robolectric.buildActivity(ROWS[row].asSubclass(Activity.class), intent).setup().get();
            assertNotNull("row " + row, screen.findViewById(R.id.tool_bar));
        }
        // Position 54 lies past the end of ROWS. This row starts no class; it sends an ACTION_VIEW
        // intent whose data uses the market scheme.
        shadowOf(list).performItemClick(54);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void aboutOpensFromEachScreenMenuAndUpReturnsToTheMainMenu() {
        for (Class<?> type : ROWS) {
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill. A screen
            // that adds no About item skips the About check but still goes through the Up check.
            Menu options = new PopupMenu(screen, null).getMenu();
            screen.onCreateOptionsMenu(options);
            if (options.findItem(R.id.about) != null) {
                shadowOf(screen).clickMenuItem(R.id.about);
                assertEquals(type.getName(), About.class.getName(),
                        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
            assertUpGoesToTheMainMenu(screen);
        }
        // About is not one of the menu rows, so its own Up is checked separately here.
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertUpGoesToTheMainMenu(about);
    }

    /**
     * Up throws where the manifest names no parent; the host does not carry out navigateUpTo, so
     * the parent that Up goes to is read from the manifest as NavUtils reads it.
     */
    private static void assertUpGoesToTheMainMenu(Activity screen) {
        // Clicking home runs the screen's Up handling, and the click must complete without
        // throwing before the parent is read.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(screen.getClass().getName(), MyActivity.class.getName(),
                NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
    }
}
