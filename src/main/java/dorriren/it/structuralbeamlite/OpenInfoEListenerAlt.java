/*
 * Click handler that starts the InfoE activity from a TraveInc activity with a plain explicit
 * Intent, exactly as OpenInfoEListener does.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoEListenerAlt implements View.OnClickListener {
    final TraveInc activity;

    OpenInfoEListenerAlt(TraveInc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentoAlt = new Intent(this.activity, InfoE.class);
        this.activity.startActivity(intentoAlt);
    }
}
