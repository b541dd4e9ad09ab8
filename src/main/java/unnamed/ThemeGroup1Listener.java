/*
 * Keeps the two theme radio groups exclusive: checking a button here clears the second group and
 * passes the button's id to setTheme.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldavik.keypad.ThemeActivity;

public final class ThemeGroup1Listener implements RadioGroup.OnCheckedChangeListener {
    private ThemeActivity activity;

    public ThemeGroup1Listener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck fires this listener with -1, so the guard stops the other group's clearing
        // from re-entering here.
        if(checkedId != -1 && (((RadioButton)group.findViewById(checkedId)).isChecked())) {
            this.activity.themeGroup2.clearCheck();
            this.activity.setTheme(checkedId);
        }
    }
}
