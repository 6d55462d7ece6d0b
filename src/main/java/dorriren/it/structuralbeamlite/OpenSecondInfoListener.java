/*
 * Opens the InfoE activity from the traveAppTriMed activity it was built with, just as
 * OpenInfoListener does.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenSecondInfoListener implements View.OnClickListener {
    final traveAppTriMed activity;

    OpenSecondInfoListener(traveAppTriMed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, InfoE.class);
        activity.startActivity(intent);
    }
}
