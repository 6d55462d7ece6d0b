/*
 * Dialog button handler that cancels the dialog on click, whichever button id fired it.
 */
package dorriren.it.structuralbeamlite;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MyActivity activity;

    DismissDialogListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
