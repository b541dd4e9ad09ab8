/*
 * Opens the main menu and closes the colour screen without writing any preference, so the stored
 * lock text colour stays as it was.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.selnovel.android.colorpicker.MainActivity;

/**
 * Returns to the main menu without storing the colour.
 */
public final class CancelClickListener implements View.OnClickListener {
    private MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, MainMenuActivity.class));
        this.activity.finish();
    }
}
