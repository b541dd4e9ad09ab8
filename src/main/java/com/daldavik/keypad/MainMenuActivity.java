/*
 * Runs the main menu, where the user turns the lock-screen service on or off, changes the
 * password, wallpaper, colour and theme, and removes the app. onCreate asks for runtime
 * permissions and special settings access, then starts loading an interstitial ad. It reads the
 * stored password and the "service_enabled" flag to decide whether MainService runs, and gives
 * each menu image a listener object that receives this activity. Those helpers reach the private
 * prefs fields and the service toggles through the static getX/setX and ...For wrappers. A picked
 * picture returned with a data URI is scaled, saved as a PNG and recorded as the device wallpaper,
 * and onResume may close the screen again based on a time stamp kept in the lock-screen prefs.
 */
package com.daldavik.keypad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import pokemon.go.lockscreenkeypad.R;

import unnamed.BackPressGuard;
import unnamed.BitmapUtils;
import unnamed.GalleryClickListener;
import unnamed.GalleryImageClickListener;
import unnamed.MainMenuPrefsListener;
import unnamed.ShowAdRunnable;
import unnamed.MenuSelectionHandler;
import unnamed.PasswordClickListener;
import unnamed.ServiceToggleClickListener;
import unnamed.ColorPickerClickListener;
import unnamed.ThemeClickListener;
import unnamed.UninstallClickListener;

@SuppressLint("NewApi")
public class MainMenuActivity extends Activity
{
	/**
	 * Prefs file holding "password" and "imagebackground". MainPreferenceActivity declares the
	 * same name, so both screens share this file.
	 */
	public static String			prefsFileName		= "MY_PREFS";
	/**
	 * Lock-screen prefs file holding "service_enabled", "incomming_state" and
	 * "recent_open_banner"; enableService and disableService write here.
	 */
	public static String			lockscreenPrefsName	= "com.securesolution.app.lockscreen_preferences";
	/**
	 * disableService, enableService and onResume reassign this to the lock-screen file, so after
	 * any of them it no longer points at prefsFileName. getMyPrefs returns whichever file was set
	 * last.
	 */
	private SharedPreferences		myPrefs;
	private SharedPreferences		lockscreenPrefs;
	public Context					context;
	private DevicePolicyManager		devicePolicyManager;
	public ComponentName			adminComponent;
	private boolean					adminActive;
	private Toast					toast;
	int								counter				= 0;
	public InterstitialAd			interstitialAd;
	private String					disablePolicyExtra;
	/**
	 * Fixed codes 3, 4 and 5, with pendingScreen starting at 0. None of this class's own methods
	 * read or write them.
	 */
	public int						galleryScreen		= 3;
	public int						themeScreen			= 4;
	public int						colorPickerScreen	= 5;
	public int						pendingScreen		= 0;
	/**
	 * Set when a back press is blocked; the next onResume then finishes the activity.
	 */
	private Boolean exitRequested = false;
	/**
	 * Folder under BitmapUtils.storageRoot where the picked wallpaper is stored as gallery.png.
	 */
	private String	wallpaperDirName = "lockkeypad_keypad_wallpaper";

	/**
	 * Posted two seconds after onCreate when the launching intent carries "created_pwd"; one
	 * instance exists per activity object.
	 */
	private Runnable createdPwdRunnable = new ShowAdRunnable(this);

	/**
	 * The MainMenuPrefsListener is built with this activity, but no reference to it is kept here.
	 */
	public MainMenuActivity()
	{
		new MainMenuPrefsListener(this);
	}

	/**
	 * These static accessors let helper classes read or replace the private prefs fields; before
	 * onCreate they return null.
	 */
	public static SharedPreferences getMyPrefs(MainMenuActivity activity)
	{
		return activity.myPrefs;
	}

	public static void setMyPrefs(MainMenuActivity activity, SharedPreferences prefs)
	{
		activity.myPrefs = prefs;
	}

	public static SharedPreferences getLockscreenPrefs(MainMenuActivity activity)
	{
		return activity.lockscreenPrefs;
	}

	public static void setLockscreenPrefs(MainMenuActivity activity, SharedPreferences prefs)
	{
		activity.lockscreenPrefs = prefs;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_menu);
		// Runtime permissions and the overlay and write-settings screens exist only from API 23,
		// so older versions skip this whole block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			Log.d("HomeActivity", ">23");

			int readPhoneStatePermisssion = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
			int writeExternalStoragePermisssion = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int readExternalStoragePermisssion = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int outgoingCallsPermission = checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS);

			// If any one of the four is missing, all four are requested again under request code
			// 3.
			if (readPhoneStatePermisssion != PackageManager.PERMISSION_GRANTED
					|| writeExternalStoragePermisssion != PackageManager.PERMISSION_GRANTED
					|| readExternalStoragePermisssion != PackageManager.PERMISSION_GRANTED
					|| outgoingCallsPermission != PackageManager.PERMISSION_GRANTED
					) {
				final String[] perms = {Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.PROCESS_OUTGOING_CALLS
						};
				requestPermissions(perms, 3);
			}

			if (!Settings.canDrawOverlays(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)  ) {
	              // Opens the system overlay-permission screen for this package. Its result comes
	              // back as request code 1, and onActivityResult acts on it only if it carries a
	              // data URI.
	              Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
	              startActivityForResult(myIntent, 1);
	        }
			
			//modify write
			if (!Settings.System.canWrite(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)   ) {
				// Opens the write-settings screen with request code 2, which onActivityResult does
				// not act on.
				Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, 
						Uri.parse("package:" + getPackageName()));
			     startActivityForResult(myIntent, 2);
			}
			
		}

		// Held for BackPressGuard and for the listeners that receive this activity.
		context = MainMenuActivity.this;
		// Loading starts here, but the ad listener is attached only at the end of onCreate, after
		// the menu listeners.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_full_id));
		loadAd();

		ImageView checkbox_act_deact = (ImageView) findViewById(R.id.img_lock_checkbox);
		ImageView changePass = (ImageView) findViewById(R.id.img_change_pass);
		ImageView background_effect = (ImageView) findViewById(R.id.img_change_wallpaper);
		ImageView color_pickker = (ImageView) findViewById(R.id.img_change_color);
		ImageView change_lock_theme = (ImageView) findViewById(R.id.img_change_theme);
		ImageView uninstall_app = (ImageView) findViewById(R.id.img_uninstall);
		ImageView open_gallery = (ImageView) findViewById(R.id.gallery_img);
		findViewById(R.id.textViewstatusbar);

		// Both prefs fields must be set before the listeners below, which can reach them through
		// the static accessors.
		lockscreenPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);
		myPrefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);
		// An empty password (the default when none is stored) stops the service whatever the flag
		// says. With a password, a true flag starts it, and a false flag leaves the service alone
		// with the checkbox unchecked.
		String password = myPrefs.getString("password", "");
		// The checkbox starts unchecked and switches to the enabled image only when the service is
		// started below.
		checkbox_act_deact.setImageResource(R.drawable.checkbox_unenable);

		if (password.length() > 0)
		{
			Boolean setActive = lockscreenPrefs.getBoolean("service_enabled",
					false);
			if (setActive)
			{
				checkbox_act_deact
						.setImageResource(R.drawable.checkbox_enable);
				enableService();
			}
		}
		else
		{
			disableService();
		}

		// Resets "incomming_state" to false each time the menu is created; commit writes it before
		// returning.
		SharedPreferences.Editor editor = lockscreenPrefs.edit();
		editor.putBoolean("incomming_state", false);
		editor.commit();

		// Each listener gets this activity and works through its public fields and static helpers.
		checkbox_act_deact.setOnClickListener(new ServiceToggleClickListener(this, checkbox_act_deact));
		changePass.setOnClickListener(new PasswordClickListener(this));
		open_gallery.setOnClickListener(new GalleryImageClickListener(this));
		background_effect.setOnClickListener(new GalleryClickListener(this));
		color_pickker.setOnClickListener(new ColorPickerClickListener(this));
		change_lock_theme.setOnClickListener(new ThemeClickListener(this));
		uninstall_app.setOnClickListener(new UninstallClickListener(this));
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminComponent = new ComponentName(MainMenuActivity.this,
				DemoDeviceAdminReceiver.class);
		// The uninstall row is shown only while this app is an active device admin.
		adminActive = devicePolicyManager.isAdminActive(adminComponent);
		if (!adminActive)
		{
			LinearLayout disable_screen = (LinearLayout) findViewById(R.id.uninstall);
			disable_screen.setVisibility(View.GONE);
		}
		interstitialAd.setAdListener(new MenuSelectionHandler(this));

		// Any non-null "disable_policy" extra broadcasts the uninstall-shortcut action for the
		// "Screen Off" shortcut. It uses the same target intent and name that
		// MainPreferenceActivity.createScreenOffShortcut installs, then shows a success toast.
		Intent intent = getIntent();
		disablePolicyExtra = intent.getStringExtra("disable_policy");
		if (disablePolicyExtra != null)
		{
			Intent shotcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
			shotcutIntent.putExtra("turn_off", "turn_off");
			shotcutIntent.setAction(Intent.ACTION_MAIN);
			Intent addIntent = new Intent();
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shotcutIntent);
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
			addIntent
					.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
			getApplicationContext().sendBroadcast(addIntent);

			toast = Toast.makeText(
					MainMenuActivity.this,
					MainMenuActivity.this
							.getString(R.string.disableAdmin_sucess),
					Toast.LENGTH_SHORT);
			toast.show();
		}
		
		// Any non-null "created_pwd" extra schedules createdPwdRunnable on the main thread after
		// 2000 ms.
		if(intent.getStringExtra("created_pwd") != null){
			Handler handler = new Handler();
			handler.postDelayed(createdPwdRunnable, 2000);
		}
	}

	/**
	 * Static wrapper that lets helper classes request a new interstitial on this activity.
	 */
	public static void refreshAd(MainMenuActivity activity){
		activity.loadAd();
	}
	
	private void loadAd()
	{
		// Each call builds a request with two registered test devices and loads it into the same
		// InterstitialAd instance.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("64824BB189215ABBE0AC3B3A69E87F5B").addTestDevice("8FCD31867A87E84647B60A67C590579D")
				.build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a result that carries a data URI is handled. Other results are dropped without
		// feedback; a picture that cannot be loaded or saved is reported.
		if (requestCode == 1 && data != null && data.getData() != null)
		{
			if (resultCode == RESULT_OK)
			{
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(this);

				// The display size becomes the target width and height for
				// BitmapUtils.loadBitmapFromUri.
				Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				int width = display.getWidth();
				int height = display.getHeight();
        
				Uri selectedImageUri = Uri.parse(data.getDataString());
				try
				{
					Bitmap input = BitmapUtils.loadBitmapFromUri(this, selectedImageUri, width, height);
					// mkdirs returns false when the folder already exists, and that result is
					// ignored. A real failure surfaces as an exception when the file is opened.
					new File(BitmapUtils.storageRoot + "/" + wallpaperDirName).mkdirs();
					// try-with-resources closes the stream even if compress throws. Each pick
					// overwrites gallery.png, so only one gallery wallpaper is kept.
					try (OutputStream fOut = new FileOutputStream(BitmapUtils.storageRoot + "/" + wallpaperDirName + "/gallery.png")) {
						input.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					}

					// The path goes into the default prefs under "deviceimagebackground", and
					// "imagebackground" in MY_PREFS is cleared, so only the device-image key holds
					// a value.
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("deviceimagebackground", BitmapUtils.storageRoot + "/" + wallpaperDirName + "/gallery.png");
					editor.commit();

					myPrefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);
					editor = myPrefs.edit();
					editor.putString("imagebackground", "");
					editor.commit();
					Toast.makeText(this, getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
				}
				catch(Exception e){
					Toast.makeText(this, getString(R.string.set_wallpaper_failed), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

    /**
     * Static wrappers that let listener classes toggle the service without access to the private
     * methods.
     */
    public static void disableServiceFor(MainMenuActivity activity){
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

    public static void enableServiceFor(MainMenuActivity activity){
        activity.enableService();
    }
	/**
	 * The true flag is committed before startService is called; this also repoints myPrefs at the
	 * lock-screen file.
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

	@Override
	public void onBackPressed()
	{
		// When BackPressGuard.isBlocked returns false the menu closes. Otherwise the exit is
		// remembered and carried out at the next onResume.
		if(!BackPressGuard.isBlocked(context)){
			finish();
		}else{
			exitRequested = true;
		}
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

		// finish does not return early, so the rest of onResume still runs after a remembered
		// exit.
		if(exitRequested){
			finish();
		}

		// From here on, myPrefs points at the lock-screen file for the rest of this instance.
		myPrefs = getSharedPreferences(lockscreenPrefsName, MODE_PRIVATE);
		Calendar calendar = Calendar.getInstance();

		// HOUR is the 12-hour field (0–11), so time ranges from 0 to 43199 seconds.
		int hour = calendar.get(Calendar.HOUR);
		int min = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		int time = hour * 3600 + min * 60 + sec;
		int lastOpen = myPrefs.getInt("recent_open_banner", 0);
		// Fires when the stored value is under 1800 s behind now. For example, time 8130 with
		// lastOpen 7000 differs by 1130 and stores 8130 - 1800 + 2 = 6332. A stored 0 means no
		// value. The difference is taken modulo the half-day, as the count restarts at noon and
		// midnight.
		if (lastOpen > 0 && Math.floorMod(time - lastOpen, 43200) < 30 * 60)
		{
			time -= 30 * 60;
			SharedPreferences.Editor editor2 = myPrefs.edit();
			editor2.putInt("recent_open_banner", time + 2);
			editor2.commit();
			// The menu closes after the adjusted time has been stored.
			finish();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{

		super.onWindowFocusChanged(hasFocus);

	}
}
