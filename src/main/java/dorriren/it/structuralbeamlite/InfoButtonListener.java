/*
 * Click handler that starts the InfoE activity, using the travIncAppTri owner as launch context.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoButtonListener implements View.OnClickListener {
    final travIncAppTri activity;

    InfoButtonListener(travIncAppTri owner) { activity = owner; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InfoE.class);
        activity.startActivity(intent);
    }
}
