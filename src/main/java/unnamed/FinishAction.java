package unnamed;

import com.daldavik.keypad.MainSpaceActivity;

/**
 * Click action that only finishes the main activity.
 */
public final class FinishAction extends ClickAction {
    private MainSpaceActivity activity;

    public FinishAction(MainSpaceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.activity.finish();
    }
}
