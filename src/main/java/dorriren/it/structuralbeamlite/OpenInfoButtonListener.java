/*
 * Click handler that opens the InfoE activity from the TraveIncAppDistr screen by starting an
 * explicit intent for that class.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoButtonListener implements View.OnClickListener {
    final TraveIncAppDistr activity;

    OpenInfoButtonListener(TraveIncAppDistr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, InfoE.class);
        activity.startActivity(i);
    }
}
