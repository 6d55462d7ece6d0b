/*
 * On each click, builds an explicit Intent for InfoE from the stored TraveAppTri activity and
 * starts it, the same action as InfoButtonClickListener2.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.view.View;

class InfoLinkClickListener2 implements View.OnClickListener {

    private final TraveAppTri activity;

    InfoLinkClickListener2(TraveAppTri activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent nintent = new Intent(activity, InfoE.class);
        activity.startActivity(nintent);
    }
}
