/*
 * Opens the InfoE activity from the TrvDoppioIncastro screen it was built with. A new Intent is
 * created on each click, so every click starts it again.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class FixedBeamInfoButtonListener implements View.OnClickListener{
    final TrvDoppioIncastro activity;

    FixedBeamInfoButtonListener(TrvDoppioIncastro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, InfoE.class);
        this.activity.startActivity(intent);
    }
}
