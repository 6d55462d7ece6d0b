/*
 * Click handler that opens the InfoE screen from the travIncAppTri activity it was built with.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoActionListener implements View.OnClickListener {
    final travIncAppTri activity;

    InfoActionListener(travIncAppTri owner) { activity = owner; }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, InfoE.class);
        activity.startActivity(intent);

    }
}
