/*
 * Click handler that opens the InfoE screen from the given TraveInc activity with an explicit
 * Intent, carrying no extras and keeping no state.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoEListener implements View.OnClickListener {
    final TraveInc activity;

    OpenInfoEListener(TraveInc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intento = new Intent(this.activity, InfoE.class);
        this.activity.startActivity(intento);
    }
}
