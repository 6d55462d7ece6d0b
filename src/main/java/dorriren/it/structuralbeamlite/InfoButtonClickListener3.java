/*
 * Opens the InfoE activity on click, using the cant_tri activity as both the Intent context and
 * the launcher.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoButtonClickListener3 implements View.OnClickListener {
    final cant_tri activity;

    InfoButtonClickListener3(cant_tri activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent myIntent = new Intent(activity, InfoE.class);
        activity.startActivity(myIntent);
    }
}
