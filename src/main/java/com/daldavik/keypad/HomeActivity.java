package com.daldavik.keypad;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import pokemon.go.lockscreenkeypad.R;

public class HomeActivity extends Activity {

    private String turnOffExtra;
    private DevicePolicyManager devicePolicyManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.home);

        // launched from the "Screen Off" shortcut: lock the screen
        Intent intent 	= getIntent();
        turnOffExtra 	= intent.getStringExtra("turn_off");
        // Any non-null "turn_off" extra takes the lock path while this app is an active device
        // admin; without admin the shortcut opens the main menu. Only the shortcut from
        // MainPreferenceActivity.createScreenOffShortcut sets it.
        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (turnOffExtra != null && devicePolicyManager.isAdminActive(new ComponentName(this, DemoDeviceAdminReceiver.class)))
        {
            // lockNow throws SecurityException unless this app is an active device admin.
            devicePolicyManager.lockNow();

            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(50);

            // go back to the home screen
            Intent i_home = new Intent(Intent.ACTION_MAIN); 
            i_home.addCategory(Intent.CATEGORY_HOME); 
            i_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i_home);
            finish();
        }
        else 
        {
            // Every other launch goes to the main menu. finish() keeps this activity off the back
            // stack.
            Intent mainMenu_intent = new Intent(this,MainMenuActivity.class);
            mainMenu_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
            startActivity(mainMenu_intent);
            finish();
        }
    }
}
