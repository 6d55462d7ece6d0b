/*
 * Click handler that starts the InfoE activity from the TraveApp it was built with, each time its
 * view is clicked.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoEOpenListener implements View.OnClickListener{

    final TraveApp traveApp;

    InfoEOpenListener(TraveApp traveApp) {
        this.traveApp = traveApp;
    }

    @Override
    public void onClick(View view) {
        Intent opzioni = new Intent(traveApp, InfoE.class);
        traveApp.startActivity(opzioni);
    }
}
