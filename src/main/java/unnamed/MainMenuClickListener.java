/*
 * Leaves the theme screen for the main menu: starts MainMenuActivity, then finishes the current
 * activity so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.ThemeActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public MainMenuClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainMenuActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
