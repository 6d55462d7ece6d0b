/*
 * Opens the InfoE activity from the traveAppTriMed activity it was built with, passing no extras.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoListener implements View.OnClickListener {
    final traveAppTriMed activity;

    OpenInfoListener(traveAppTriMed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, InfoE.class);
        activity.startActivity(intent);
    }
}
