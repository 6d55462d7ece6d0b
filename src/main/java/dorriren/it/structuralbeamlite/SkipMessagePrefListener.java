/*
 * Dialog button handler that stores whether the activity's skip checkbox is ticked under the
 * "skipMessage" key of the private "MyPrefsFile1" preferences, then cancels the dialog.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class SkipMessagePrefListener implements DialogInterface.OnClickListener {
    final MyActivity activity;

    SkipMessagePrefListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences settings = activity.getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("skipMessage", activity.skipCheckBox.isChecked());
        // commit writes synchronously, so the choice is saved before the dialog closes.
        editor.commit();
        dialog.cancel();
    }
}
