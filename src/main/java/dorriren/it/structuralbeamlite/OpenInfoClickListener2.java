/*
 * Opens the InfoE screen from the given cant_tri activity when the attached view is clicked,
 * passing no extras in the intent.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoClickListener2 implements View.OnClickListener {

    final cant_tri activity;

    OpenInfoClickListener2(cant_tri activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent newIntent = new Intent(activity, InfoE.class);
        activity.startActivity(newIntent);

    }
}
