/*
 * Click handler that, on every click of its view, builds an explicit Intent for InfoE and starts
 * it through the stored TraveApp.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoEShortcutListener implements View.OnClickListener{
    final TraveApp traveApp;

    InfoEShortcutListener(TraveApp traveApp) {
        this.traveApp = traveApp;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(traveApp, InfoE.class);
        traveApp.startActivity(intent);
    }
}
