/*
 * Requires the current passcode before running the parent's enter-and-confirm flow for a new one.
 * A wrong entry only shows a toast and keeps asking.
 */
package com.daldavik.keypad.passcode;

import android.os.Bundle;
import android.widget.Toast;

import pokemon.go.lockscreenkeypad.R;

/**
 * Changes the passcode: the current one first, then the new one as on ActivityPassCodeNew.
 */
public class ActivityPassCodeChange extends ActivityPassCodeNew {
	/**
	 * Set once an entry matches the stored passcode, and never reset while the screen lives.
	 */
	private boolean verified;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showPrompt(R.string.passcode_current);
	}

	@Override
	protected void onPasscodeEntered(String entered) {
		if (verified) {
			super.onPasscodeEntered(entered);
		}
		else if (entered.equals(this.prefs.getString("password", ""))) {
			verified = true;
			showPrompt(R.string.passcode_new);
		}
		else {
			Toast.makeText(this, getString(R.string.passcode_wrong), Toast.LENGTH_SHORT).show();
		}
	}
}
