/*
 * Opens the InfoE screen when its view is clicked, using the held SupportedConMed activity as
 * context and launcher.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoLinkClickListener implements View.OnClickListener {
    final SupportedConMed activity;

    InfoLinkClickListener(SupportedConMed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(activity, InfoE.class);
        activity.startActivity(myIntent);

    }
}
