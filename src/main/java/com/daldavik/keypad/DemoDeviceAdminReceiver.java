package com.daldavik.keypad;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin component; its force-lock policy lets the app lock the screen.
 */
public class DemoDeviceAdminReceiver extends DeviceAdminReceiver {
}
