/*
 * Click handler that opens the InfoE screen, using the held SupportedConMed activity both as the
 * Intent context and to start it.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoButtonClickListener implements View.OnClickListener {
    final SupportedConMed activity;

    InfoButtonClickListener(SupportedConMed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity, InfoE.class);
        activity.startActivity(myIntent);

    }
}
