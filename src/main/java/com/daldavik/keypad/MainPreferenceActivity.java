/*
 * Runs a PreferenceActivity version of the settings screen. It inflates the preferences XML, asks
 * for the same runtime permissions and special settings access as MainMenuActivity, and wires each
 * preference row to a listener class that receives this activity. On create it uses the stored
 * password and "service_enabled" flag to start or stop MainService, and records the lock type and
 * app version in the lock-screen prefs. It also reacts to the "created_shorcut" and
 * "disable_policy" extras by adding or removing the "Screen Off" launcher shortcut that opens
 * HomeActivity. While device admin is inactive and the "uninstall" flag is unset, it opens the
 * system screen that requests admin, and onResume re-checks the service checkbox from the stored
 * flag.
 */
package com.daldavik.keypad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import pokemon.go.lockscreenkeypad.R;

import unnamed.BackPressGuard;
import unnamed.PreferenceActionHandler;
import unnamed.PrefsPreferenceListener;
import unnamed.PasswordPreferenceClickListener;
import unnamed.GalleryPreferenceClickListener;
import unnamed.ImagePickerPreferenceClickListener;
import unnamed.DeviceAdminPreferenceClickListener;
import unnamed.UninstallPreferenceClickListener;

@SuppressLint("NewApi")
public class MainPreferenceActivity extends PreferenceActivity
{
	/**
	 * Kept in a field because SharedPreferences holds registered change listeners only weakly; a
	 * listener referenced nowhere else could be collected. It is registered on the default prefs
	 * in onCreate.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener	prefsChangeListener	= new PrefsPreferenceListener(this);
	/**
	 * Static, so it refers to the checkbox of the most recently created instance; onResume looks
	 * the preference up again before checking it.
	 */
	private static CheckBoxPreference							serviceCheckBox;
	/**
	 * Same file names as in MainMenuActivity, so both screens read and write the same stored
	 * values.
	 */
	public static String										prefsFileName		= "MY_PREFS";
	public static String										lockscreenPrefsName	= "com.securesolution.app.lockscreen_preferences";
	private SharedPreferences									myPrefs;
	private SharedPreferences									lockscreenPrefs;
	public Context												context;
	private DevicePolicyManager									devicePolicyManager;
	public ComponentName										adminComponent;
	/**
	 * Read once in onCreate; it is not refreshed when the admin request started at the end of
	 * onCreate returns.
	 */
	public boolean												adminActive;
	private Toast												toast;
	int															counter				= 0;
	public InterstitialAd										interstitialAd;
	private String												createdShortcutExtra;
	private String												disablePolicyExtra;
	/**
	 * Fixed codes 1 to 4, with pendingAction starting at 0. None of this class's own methods read
	 * or write them.
	 */
	public int													uninstallAction 	= 1;
	public int													passwordAction 	= 2;
	public int													galleryAction 	= 3;
	public int													pickImageAction 	= 4;
	public int													pendingAction 	= 0;

	public static SharedPreferences getMyPrefs(MainPreferenceActivity activity)
	{
		return activity.myPrefs;
	}

	public static void setMyPrefs(MainPreferenceActivity activity, SharedPreferences prefs)
	{
		activity.myPrefs = prefs;
	}

	public static SharedPreferences getLockscreenPrefs(MainPreferenceActivity activity)
	{
		return activity.lockscreenPrefs;
	}

	public static void setLockscreenPrefs(MainPreferenceActivity activity, SharedPreferences prefs)
	{
		activity.lockscreenPrefs = prefs;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		// Must run before the findPreference calls below, which return null for keys not yet
		// inflated.
		addPreferencesFromResource(R.xml.preferences);

		context = MainPreferenceActivity.this;
		Log.d("HomeActivity", "SDK: " + android.os.Build.VERSION.SDK_INT);
		// On API 23+ the same four runtime permissions, overlay screen (code 1) and write-settings
		// screen (code 2) are requested as in MainMenuActivity.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			Log.d("HomeActivity", ">23");
			int readPhoneStatePermisssion = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
			int writeExternalStoragePermisssion = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int readExternalStoragePermisssion = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int outgoingCallsPermission = checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS);
			if (readPhoneStatePermisssion != PackageManager.PERMISSION_GRANTED
					|| writeExternalStoragePermisssion != PackageManager.PERMISSION_GRANTED
					|| readExternalStoragePermisssion != PackageManager.PERMISSION_GRANTED
					|| outgoingCallsPermission != PackageManager.PERMISSION_GRANTED) {
				final String[] perms = {Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.PROCESS_OUTGOING_CALLS};
				requestPermissions(perms, 3);
			}

			if (!Settings.canDrawOverlays(this)) {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
					// Handle permission not enabled
					Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
							Uri.parse("package:" + getPackageName()));
					startActivityForResult(intent, 1);
				}
			}

			//modify write
			if (!Settings.System.canWrite(this)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
					// Handle permission not enabled
					Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
							Uri.parse("package:" + getPackageName()));
					startActivityForResult(intent, 2);
				}
			}
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_full_id));
		loadAd();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered on the default prefs, which also hold "deviceimagebackground" written by
		// onActivityResult.
		prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener);

		// These keys must exist in R.xml.preferences. "service_enabled" must be a
		// CheckBoxPreference and "category" a PreferenceCategory, or the casts below throw.
		Preference button = findPreference("button");
		Preference shortcutButton = findPreference("create_shortcut");
		Preference backgroundPicker = findPreference("background");
		Preference deviceBackgroundPicker = findPreference("devicebackground");
		Preference disableScreen = findPreference("disableAdmin");
		serviceCheckBox = (CheckBoxPreference) findPreference("service_enabled");

		lockscreenPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);
		myPrefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);
		String password = myPrefs.getString("password", "");
		Log.d("enable", "password set: " + (password.length() > 0));
		
		
		// With a password, a true "service_enabled" flag checks the box and starts the service.
		// The empty-password case is handled further down, after the editor is opened.
		if (password.length() > 0){
			Boolean setActive = lockscreenPrefs.getBoolean("service_enabled",
					false);
			if (setActive)
			{
				Log.d("enable", "line 104 set true");
				serviceCheckBox.setChecked(true);
				enableService();
			}
		}
		
		
		// The lock type "2", "incomming_state" false and any new "app_version" are committed
		// together at the end. disableService commits its own edit to the same file first, and
		// this commit touches only the keys put here.
		SharedPreferences.Editor editor = lockscreenPrefs.edit();
		editor.putString("typelock", "2");
		editor.putBoolean("incomming_state", false);
		int oldVersion = 0;
		try
		{
			// The version only ever rises: a stored 5 with current 7 writes 7, a stored 7 with
			// current 5 keeps 7, and a missing value reads as 0 and is replaced.
			int versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			oldVersion = lockscreenPrefs.getInt("app_version", 0);
			if (oldVersion < versionNumber)
			{
				editor.putInt("app_version", versionNumber);
			}
			Log.d("version", "current: " + versionNumber);
			Log.d("version", "old: " + oldVersion);

		}
		catch (PackageManager.NameNotFoundException e)
		{
			// The lookup is for this app's own package. On failure the error is only printed and
			// "app_version" stays as it was.
			e.printStackTrace();
		}

		// An empty password clears the checkbox and stops the service, overriding anything set
		// above.
		if (password.length() <= 0){
			serviceCheckBox.setChecked(false);
			disableService();
		}		
		editor.commit();

		// Rows: "button" sets the password, "background" and "devicebackground" pick images,
		// "create_shortcut" goes to the device-admin listener, and "disableAdmin" to the uninstall
		// listener.
		button.setOnPreferenceClickListener(new PasswordPreferenceClickListener(this));
		backgroundPicker.setOnPreferenceClickListener(new GalleryPreferenceClickListener(this));
		deviceBackgroundPicker.setOnPreferenceClickListener(new ImagePickerPreferenceClickListener(
				this));
		shortcutButton.setOnPreferenceClickListener(new DeviceAdminPreferenceClickListener(this));
		disableScreen.setOnPreferenceClickListener(new UninstallPreferenceClickListener(this));

		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminComponent = new ComponentName(MainPreferenceActivity.this, DemoDeviceAdminReceiver.class);
		// Without active admin, the "disableAdmin" row is removed from its category.
		adminActive = devicePolicyManager.isAdminActive(this.adminComponent);
		if (!adminActive)
		{
			Preference disable_screen = findPreference("disableAdmin");
			PreferenceCategory category = (PreferenceCategory) findPreference("category");
			category.removePreference(disable_screen);
		}

		Intent intent = getIntent();
		// Any non-null value of the extra, under this exact key spelling, installs the shortcut.
		createdShortcutExtra = intent.getStringExtra("created_shorcut");
		if (createdShortcutExtra != null)
		{
			createScreenOffShortcut();
		}

		disablePolicyExtra = intent.getStringExtra("disable_policy");
		// Removes the shortcut with the same target intent and name that createScreenOffShortcut
		// uses, then shows a success toast.
		if (disablePolicyExtra != null)
		{
			Intent shotcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
			shotcutIntent.putExtra("turn_off", "turn_off");
			shotcutIntent.setAction(Intent.ACTION_MAIN);
			Intent addIntent = new Intent();
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shotcutIntent);
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
			addIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
			getApplicationContext().sendBroadcast(addIntent);

			toast = Toast.makeText(MainPreferenceActivity.this, MainPreferenceActivity.this
					.getString(R.string.disableAdmin_sucess), Toast.LENGTH_SHORT);
			toast.show();
		}

		interstitialAd.setAdListener(new PreferenceActionHandler(this));

		Boolean uninstallClicked = lockscreenPrefs.getBoolean("uninstall", false);
		// Opens the system device-admin request with request code 47 while admin is inactive and
		// "uninstall" is not true. onActivityResult acts only on code 1, so the outcome is not
		// read here.
		if (!adminActive && !uninstallClicked)
		{
			Intent intent2 = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
			intent2.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
			intent2.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "For Turn off screen feature");
			startActivityForResult(intent2, 47);
		}
	}

	public static void refreshAd(MainPreferenceActivity activity)
	{
		activity.loadAd();
	}

	private void loadAd()
	{
		// Each call loads a new request, with one registered test device, into the same
		// InterstitialAd instance.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("64824BB189215ABBE0AC3B3A69E87F5B").build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Stores the returned URI string as it is, without copying the picture, then clears
		// "imagebackground" in MY_PREFS. Results without a data URI are dropped.
		if (requestCode == 1 && data != null && data.getData() != null)
		{
			if (resultCode == RESULT_OK)
			{
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("deviceimagebackground", data.getDataString());
				editor.commit();

				myPrefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);
				editor = myPrefs.edit();
				editor.putString("imagebackground", "");
				editor.commit();

				Toast.makeText(this,getString(R.string.set_wallpaper),Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Broadcasts the launcher install-shortcut action for a "Screen Off" icon that opens
	 * HomeActivity with the "turn_off" extra; HomeActivity locks the screen only when that extra
	 * is present. With "duplicate" true, a launcher that honours it may add a further copy on each
	 * call.
	 */
	public final void createScreenOffShortcut()
	{
		Intent shotcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
		shotcutIntent.putExtra("turn_off", "turn_off");
		shotcutIntent.setAction(Intent.ACTION_MAIN);

		Intent addIntent = new Intent();
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shotcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
		addIntent.putExtra("duplicate", true);

		Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(),
				R.drawable.turn_off);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		getApplicationContext().sendBroadcast(addIntent);
	}

    public static void disableServiceFor(MainPreferenceActivity activity){
        activity.disableService();
    }

	/**
	 * Commits "service_enabled" false before stopping MainService, and repoints myPrefs at the
	 * lock-screen file.
	 */
	private void disableService()
	{
		myPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);
		SharedPreferences.Editor editor = myPrefs.edit();

		editor.putBoolean("service_enabled", false);

		editor.commit();

		stopService(new Intent(this, MainService.class));
	}
    public static void enableServiceFor(MainPreferenceActivity activity){
        activity.enableService();
    }

	/**
	 * Commits the true flag before startService is called, and repoints myPrefs at the lock-screen
	 * file.
	 */
	private void enableService()
	{
		myPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);
		SharedPreferences.Editor editor = myPrefs.edit();

		editor.putBoolean("service_enabled", true);

		editor.commit();

		Intent i = new Intent(this, MainService.class);
		startService(i);
	}

	/**
	 * Unlike MainMenuActivity, the return value of BackPressGuard.isBlocked is discarded here.
	 */
	@Override
	public void onBackPressed()
	{
		// the back press is consumed here; the screen is not closed
		BackPressGuard.isBlocked(context);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		// Only a true flag changes the checkbox; a false flag leaves it as it is. The preference
		// is looked up again because the static field may belong to another instance.
		myPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);

		Boolean setActive = myPrefs.getBoolean("service_enabled", false);

		if (setActive)
		{
			serviceCheckBox = (CheckBoxPreference) findPreference("service_enabled");
			serviceCheckBox.setChecked(true);
		}
	}
}
