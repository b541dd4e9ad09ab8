/*
 * Saves the colour screen's current colour under "lock_text_color", which the lock screen applies
 * to its clock, then opens the main menu and closes the colour screen.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.selnovel.android.colorpicker.MainActivity;

/**
 * Stores the current colour as the lock text colour and returns to the main menu.
 */
public final class SaveClickListener implements View.OnClickListener {
    private MainActivity activity;

    public SaveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = MainActivity.getPrefs(this.activity).edit();
        editor.putInt("lock_text_color", this.activity.currentColor);
        // commit writes before the menu starts, so the next screen reads the new colour.
        editor.commit();
        this.activity.startActivity(new Intent(this.activity, MainMenuActivity.class));
        this.activity.finish();
    }
}
