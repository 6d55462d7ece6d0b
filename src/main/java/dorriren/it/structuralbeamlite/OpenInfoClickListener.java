/*
 * Click handler that starts the InfoE activity from the TraveIncAppDistr screen through an
 * explicit intent naming that class.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoClickListener implements View.OnClickListener {
    final TraveIncAppDistr activity;

    OpenInfoClickListener(TraveIncAppDistr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, InfoE.class);
        activity.startActivity(i);
    }
}
