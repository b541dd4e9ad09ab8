/*
 * Shows a color picker screen that starts from the saved lock text color, today's date and a
 * chosen background. The top gradient view is given the bottom one as its brightness view, and
 * color changes from the bottom view go to a listener built with this activity. Save and cancel
 * buttons get listeners built the same way, and the static accessors hand such outside classes the
 * private label and preferences. Pressing back opens the main menu activity and closes this one.
 */
package com.selnovel.android.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daldavik.keypad.MainMenuActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pokemon.go.lockscreenkeypad.R;

import unnamed.ColorChangedListener;
import unnamed.SaveClickListener;
import unnamed.CancelClickListener;

public class MainActivity extends Activity {
    public TextView dateText;
    public int currentColor;

    private TextView colorText;
    private int pickedColor = 0;

    private static String prefsName = "MY_PREFS";

    private SharedPreferences prefs;

    private GradientView topGradient;
    private GradientView bottomGradient;

    /**
     * Static accessor for the color label; it stays null until onCreate has run.
     */
    public static TextView getColorText(MainActivity activity) {
        return activity.colorText;
    }

    public static SharedPreferences getPrefs(MainActivity activity) {
        return activity.prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View layout = View.inflate(this, R.layout.activity_main, null);
        setContentView(layout);

        dateText = (TextView) layout.findViewById(R.id.datetime);
        Calendar c = Calendar.getInstance();
        // Day and month names follow the device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("EEE, yyyy MMM dd");
        String formattedDate = df.format(c.getTime());
        dateText.setText(formattedDate);

        prefs = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // getInt returns 0 when the key is missing, and a stored 0 is also treated as unset, so
        // both cases fall back to white.
        Integer current = prefs.getInt("lock_text_color", 0);
        Log.d("setcolor", "current: " + current);
        if (current == 0) {
            currentColor = Color.WHITE;
            Log.d("setcolor", "color=0: " + currentColor);
        } else {
            currentColor = current;
            Log.d("setcolor", "color!=0: " + currentColor);
        }

        colorText = (TextView) findViewById(R.id.color);
        topGradient = (GradientView) findViewById(R.id.top);
        bottomGradient = (GradientView) findViewById(R.id.bottom);
        topGradient.setBrightnessGradientView(bottomGradient);
        bottomGradient.setOnColorChangedListener(new ColorChangedListener(this));
        topGradient.setColor(currentColor);
        Button save = (Button) findViewById(R.id.save);
        Button cancel = (Button) findViewById(R.id.cancel);

        save.setOnClickListener(new SaveClickListener(this));
        cancel.setOnClickListener(new CancelClickListener(this));

        String s = prefs.getString("imagebackground", "");
        SharedPreferences deviceprefs = PreferenceManager.getDefaultSharedPreferences(this);
        String deviceimage = deviceprefs.getString("deviceimagebackground", "");

        // An asset background is used only when MY_PREFS holds an image name and the default
        // preferences hold no device image; in every other case bg1 is shown.
        if (!s.equals("") && deviceimage.equalsIgnoreCase("")) {
            // try-with-resources closes the stream. If opening or decoding fails, the trace is
            // printed and the layout keeps the background it was inflated with.
            try (InputStream in = getAssets().open("imagebackground/" + s)) {
                Drawable d = Drawable.createFromStream(in, null);
                layout.setBackgroundDrawable(d);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            layout.setBackgroundResource(R.drawable.bg1);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainMenuActivity.class);
        startActivity(intent);
        // finish() runs before the default back handling, so this activity closes after launching
        // the menu.
        finish();
        super.onBackPressed();
    }
}
