package com.daldavik.keypad.passcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.daldavik.keypad.MainMenuActivity;

import pokemon.go.lockscreenkeypad.R;

/**
 * Sets a new passcode on the lock screen's keypad: four digits entered twice. Equal, they are
 * stored as MY_PREFS "password" and the main menu opens with "created_pwd".
 */
public class ActivityPassCodeNew extends UnlockPassCodeIMGActivity {
	private String firstEntry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showPrompt(R.string.passcode_new);
	}

	@Override
	public void checkPasscode() {
		if (this.passcodeBuffer.length() < 4)
			return;
		String entered = this.passcodeBuffer.toString();
		// ClearPinRunnable empties the buffer, the dots and the count for the next entry.
		this.clearPinRunnable.run();
		onPasscodeEntered(entered);
	}

	protected void onPasscodeEntered(String entered) {
		if (firstEntry == null) {
			firstEntry = entered;
			showPrompt(R.string.passcode_confirm);
		}
		else if (firstEntry.equals(entered)) {
			this.prefs.edit().putString("password", entered).commit();
			Intent intent = new Intent(this, MainMenuActivity.class);
			intent.putExtra("created_pwd", "created_pwd");
			startActivity(intent);
			finish();
		}
		else {
			firstEntry = null;
			Toast.makeText(this, getString(R.string.passcode_mismatch), Toast.LENGTH_SHORT).show();
			showPrompt(R.string.passcode_new);
		}
	}

	protected final void showPrompt(int text) {
		((TextView) findViewById(R.id.txt_prompt)).setText(text);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, MainMenuActivity.class));
		finish();
	}
}
