/*
 * A non-cancelable AlertDialog shown as a system alert window with no dim, zero width and height,
 * and bottom gravity. Its content is an empty transparent frame, and dispatchTouchEvent consumes
 * every touch that reaches the dialog. Each time it gains focus, it sets the decor view's system
 * UI visibility flags again. The activity passed in becomes its owner.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class OverlayDialog extends AlertDialog {
    public OverlayDialog(final Activity ownerActivity) {
        super(ownerActivity, pokemon.go.lockscreenkeypad.R.style.OverlayDialog);
        final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        attributes.dimAmount = 0.0f;
        attributes.width = 0;
        attributes.height = 0;
        attributes.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(attributes);
        this.getWindow().setFlags(0x80020, 16777215);
        this.setOwnerActivity(ownerActivity);
        // Not cancelable, so the back key does not dismiss it.
        this.setCancelable(false);
    }

    // swallows every touch
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Returning true without calling super means no view inside the dialog ever receives the
        // event.
        return true;
    }

    @Override
    protected final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final FrameLayout contentView = new FrameLayout(this.getContext());
        contentView.setBackgroundColor(Color.TRANSPARENT);
        // The frame gives the window a content view while drawing nothing.
        this.setContentView(contentView);
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        if (hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(4866);
            // Each call replaces the whole flag set, so the second one adds its flag to the first's.
            this.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | 8);
        }
        // super is still called so the dialog's normal focus handling runs.
        super.onWindowFocusChanged(hasFocus);
    }
}
