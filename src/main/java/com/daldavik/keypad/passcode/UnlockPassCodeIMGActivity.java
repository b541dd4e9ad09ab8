package com.daldavik.keypad.passcode;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.ImageView;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.ThemeActivity;

import java.io.File;

import pokemon.go.lockscreenkeypad.R;

import unnamed.BitmapUtils;
import unnamed.PinDigit0ClickListener;
import unnamed.PinDigit1ClickListener;
import unnamed.PinDigit2ClickListener;
import unnamed.PinDigit3ClickListener;
import unnamed.PinDigit4ClickListener;
import unnamed.PinDigit5ClickListener;
import unnamed.PinDigit6ClickListener;
import unnamed.PinDigit7ClickListener;
import unnamed.PinDigit8ClickListener;
import unnamed.PinDigit9ClickListener;

/**
 * The lock screen: the theme screen's keypad in the saved theme, text colour and wallpaper. The
 * saved passcode unlocks it; a wrong one gets the theme screen's vibrate, shake and clear.
 */
public class UnlockPassCodeIMGActivity extends ThemeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme choice and its buttons belong to the theme screen, not to the keypad.
		findViewById(R.id.select_theme_1).setVisibility(View.GONE);
		findViewById(R.id.select_theme_2).setVisibility(View.GONE);
		findViewById(R.id.save).setVisibility(View.GONE);
		findViewById(R.id.cancel).setVisibility(View.GONE);

		int lockColor = this.prefs.getInt("lock_text_color", 0);
		if (lockColor != 0)
			((DigitalClock) findViewById(R.id.digitalClock)).setTextColor(lockColor);

		// A device picture is a file path (main menu) or a content URI (settings screen).
		String deviceImage = PreferenceManager.getDefaultSharedPreferences(this).getString("deviceimagebackground", "");
		if (!deviceImage.equals("")) {
			Uri picture = deviceImage.startsWith("/") ? Uri.fromFile(new File(deviceImage)) : Uri.parse(deviceImage);
			DisplayMetrics screen = getResources().getDisplayMetrics();
			Bitmap bitmap = BitmapUtils.loadBitmapFromUri(this, picture, screen.widthPixels, screen.heightPixels);
			if (bitmap != null)
				((ImageView) findViewById(R.id.img_unlock)).setImageBitmap(bitmap);
		}

		findViewById(R.id.zero_btn).setOnClickListener(new PinDigit0ClickListener(this));
		findViewById(R.id.one_btn).setOnClickListener(new PinDigit1ClickListener(this));
		findViewById(R.id.two_btn).setOnClickListener(new PinDigit2ClickListener(this));
		findViewById(R.id.three_btn).setOnClickListener(new PinDigit3ClickListener(this));
		findViewById(R.id.four_btn).setOnClickListener(new PinDigit4ClickListener(this));
		findViewById(R.id.five_btn).setOnClickListener(new PinDigit5ClickListener(this));
		findViewById(R.id.six_btn).setOnClickListener(new PinDigit6ClickListener(this));
		findViewById(R.id.seven_btn).setOnClickListener(new PinDigit7ClickListener(this));
		findViewById(R.id.eight_btn).setOnClickListener(new PinDigit8ClickListener(this));
		findViewById(R.id.nine_btn).setOnClickListener(new PinDigit9ClickListener(this));
	}

	/**
	 * Acts once four digits are entered: the saved passcode unlocks, any other is refused.
	 */
	public void checkPasscode() {
		if (this.passcodeBuffer.length() < 4)
			return;
		if (this.passcodeBuffer.toString().equals(this.prefs.getString("password", ""))) {
			SharedPreferences.Editor editor = getSharedPreferences(MainMenuActivity.lockscreenPrefsName, MODE_PRIVATE).edit();
			editor.putString("current_state", "unlock");
			editor.commit();
			finish();
		}
		else {
			scheduleReset();
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not leave the lock screen.
	}
}
