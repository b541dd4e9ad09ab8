package com.daldavik.keypad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/** Test helper: the screens that an activity started. */
final class Screens {
    private Screens() {
    }

    /** The next started activity of the given class, skipping others; null when none. */
    static Intent started(Context from, Class<? extends Activity> screen) {
        ShadowApplication shadow = shadowOf((Application) from.getApplicationContext());
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The next activity started for a result with the given action, skipping others; null when none. */
    static ShadowActivity.IntentForResult startedForResult(Activity from, String action) {
        ShadowActivity shadow = shadowOf(from);
        for (ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult(); next != null;
                next = shadow.getNextStartedActivityForResult()) {
            if (action.equals(next.intent.getAction())) {
                return next;
            }
        }
        return null;
    }
}
