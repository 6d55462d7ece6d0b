/*
 * Launches the InfoE screen from the stored TraveIncConc activity on each click. The view passed
 * to onClick plays no part in this.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class OpenInfoListenerAlt implements View.OnClickListener {
    private final TraveIncConc activity;

    OpenInfoListenerAlt(TraveIncConc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent openInfoIntent = new Intent(activity, InfoE.class);
        activity.startActivity(openInfoIntent);
    }
}
