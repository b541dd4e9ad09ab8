/*
 * Saves the chosen theme and returns to the main menu: stores themeType, resets lock_text_color to
 * 0, commits synchronously, starts MainMenuActivity, finishes this screen, then shows a "success"
 * toast.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.ThemeActivity;

public final class ThemeSaveClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public ThemeSaveClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = ThemeActivity.getPrefs(this.activity).edit();
        editor.putInt("type_theme", this.activity.themeType);
        editor.putInt("lock_text_color", 0);
        editor.commit();
        Intent intent = new Intent(this.activity, MainMenuActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // finish only schedules teardown, so this toast still runs with the finishing activity as
        // its context.
        Toast.makeText(this.activity, "success", Toast.LENGTH_SHORT).show();
    }
}
