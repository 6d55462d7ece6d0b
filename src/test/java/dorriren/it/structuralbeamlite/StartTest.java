/*
 * Starts the app as a launcher would. It takes the launch intent from the package manager, builds
 * that activity and advances the main looper by two seconds so the splash's timed handover runs.
 * It then follows the intent the splash started into the main menu, which it saves with its notice
 * drawn on top. The optional row property adds one menu tap and a second image. NATIVE graphics
 * mode makes Robolectric draw real pixels, so the saved PNGs show the screens.
 */
package dorriren.it.structuralbeamlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity, lets the splash hand over and saves the
 * screen reached as target/start.png. With -Drow=N it then taps row N of the main menu and saves
 * that screen as target/row-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startReachesTheMainMenuWithTheDemoNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Idling advances the main looper clock by two seconds and runs tasks delayed by up to
        // that much. If the splash's handover is delayed longer, no intent has been started and
        // next is null.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // visible() attaches the window, so the decor view is laid out and has a size. Without it,
        // the width and height are 0 and Bitmap.createBitmap throws.
        MyActivity menu = Robolectric.buildActivity(MyActivity.class, next).setup().visible().get();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        ListView list = menu.findViewById(android.R.id.list);
        assertEquals(55, list.getAdapter().getCount());
        save(menu, notice, "start");

        String row = System.getProperty("row");
        if (row != null && !row.isEmpty()) {
            notice.dismiss();
            // A value that is not a number makes parseInt throw a NumberFormatException, which
            // fails the test.
            int position = Integer.parseInt(row);
            shadowOf(list).performItemClick(position);
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertNotNull("row " + row + " opens nothing", opened);
            // An intent with no component, such as the store row's view intent, names no activity
            // class to build, so it is printed and the test ends there.
            if (opened.getComponent() == null) {
                System.out.println("Row " + row + " sends " + opened.getAction() + " " + opened.getData());
                return;
            }
            Activity screen = Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                    .setup().visible().get();
            save(screen, null, "row-" + row);
        }
    }

    /** Draws the activity's window, and the dialog's over it, into target/NAME.png. */
    private static void save(Activity activity, AlertDialog dialog, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and ARGB_8888 keeps alpha for the
        // dimming drawn below.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Black at alpha 128 darkens the drawn activity by half before the dialog is painted
            // over it.
            canvas.drawARGB(128, 0, 0, 0);
            // This centres the dialog. For example, a 1080-wide root and a 900-wide dialog give an
            // x offset of (1080 − 900)/2 = 90.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
