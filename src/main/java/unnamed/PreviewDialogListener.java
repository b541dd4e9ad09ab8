/*
 * Dialog click listener for the preview activity; it keeps no reference to the activity and its
 * onClick performs nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.tagmanager.PreviewActivity;

public final class PreviewDialogListener implements DialogInterface.OnClickListener {
    public PreviewDialogListener(PreviewActivity activity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
