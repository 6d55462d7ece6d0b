/*
 * Runnable that leaves the splash screen: it starts MyActivity, then finishes the splash so Back
 * does not return to it.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;

class SplashToMainRunnable implements Runnable {
    final SplashScreen splashScreen;

    SplashToMainRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent ricominciamo = new Intent(splashScreen, MyActivity.class);
        splashScreen.startActivity(ricominciamo);
        splashScreen.finish();
    }
}
