/*
 * Shows a keypad preview where the user picks one of six keypad themes, then saves the choice or
 * returns to the main menu. onCreate chooses a background image, reads the saved theme number from
 * the "type_theme" preference, and wires each digit key and the save and cancel buttons to
 * listener objects built with this activity. It then checks the matching radio button and applies
 * that theme. Each applyThemeN method repaints the ten keys, the four indicator dots and the
 * clock, and stores N in themeType, which updatePassDots reads to pick the dot drawables. Digits
 * go through appendDigit into passcodeBuffer, capped at maxLength, and static accessors expose the
 * buffer, the preferences and a count reset to code outside the class.
 */
package com.daldavik.keypad;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pokemon.go.lockscreenkeypad.R;

import unnamed.LockCheckRunnable;
import unnamed.Digit7ClickListener;
import unnamed.Digit8ClickListener;
import unnamed.Digit9ClickListener;
import unnamed.Digit0ClickListener;
import unnamed.ThemeSaveClickListener;
import unnamed.MainMenuClickListener;
import unnamed.ThemeGroup1Listener;
import unnamed.ThemeGroup2Listener;
import unnamed.WrongPasscodeRunnable;
import unnamed.ClearPinRunnable;
import unnamed.Digit1ClickListener;
import unnamed.Digit2ClickListener;
import unnamed.Digit3ClickListener;
import unnamed.Digit4ClickListener;
import unnamed.Digit5ClickListener;
import unnamed.Digit6ClickListener;

public class ThemeActivity extends Activity{
	/**
	 * Names the private preferences file that onCreate reads for the background asset, the theme
	 * number and the clock colour; it is public, static and not final, so assigning it before
	 * onCreate changes which file is opened.
	 */
	public static String PREFS_NAME = "MY_PREFS";
    /**
     * The four passcode indicators; updatePassDots shows the "feelpass" drawable on the first n of
     * them and "openpass" on the rest.
     */
    private ImageView passDot1,passDot2,passDot3,passDot4; 
    private DigitalClock digitalClock;
    private RadioButton themeRadio1,themeRadio2,themeRadio3,themeRadio4
    					,themeRadio5,themeRadio6;
    private Button saveButton, cancelButton;
    /**
     * Created fresh in onCreate, so it is null until then; appendDigit adds to it and
     * getPasscodeBuffer hands it out.
     */
    public StringBuilder passcodeBuffer;
    public SharedPreferences prefs;

    
    public DevicePolicyManager devicePolicyManager;

	public ComponentName adminComponent;
	/**
	 * Together the two groups hold the six theme radios; each group gets its own change listener
	 * at the end of onCreate.
	 */
	public RadioGroup themeGroup1,themeGroup2;
	/**
	 * Built in the constructor and posted by scheduleReset; the same instance is reused for every
	 * post.
	 */
	private Runnable wrongPasscodeRunnable;
	private RelativeLayout oneButton, twoButton, threeButton, fourButton, fiveButton,
    sixButton, sevenButton, eightButton, nineButton, zeroButton;
	
	
	/**
	 * Number of digits accepted so far; appendDigit keeps it between 0 and maxLength, and
	 * resetEnteredCount sets it back to 0.
	 */
	private int enteredCount;
	private ImageView unlockImage;
	/**
	 * Matches the four indicator dots, because updatePassDots only fills dots for counts 1 to 4;
	 * with a larger value the fifth digit would call updatePassDots(5), which falls to its last
	 * branch and shows all four dots empty.
	 */
	private int maxLength = 4;
	private int unusedState = 0;
	public boolean adminActive = false;
	public int timeout = 60;
	public int retryDelay = 30;
	public Runnable clearPinRunnable;
	/**
	 * Theme number from 1 to 6, defaulting to 1; onCreate loads it from "type_theme", every
	 * applyThemeN overwrites it, and updatePassDots treats any value other than 2 to 6 like theme
	 * 1.
	 */
	public int themeType = 1;
	public SharedPreferences lockscreenPrefs;

	/**
	 * The runnables get this activity before onCreate has run, so at construction time no view is
	 * bound and passcodeBuffer is still null.
	 */
	public ThemeActivity() {
	    new LockCheckRunnable(this);

	    this.wrongPasscodeRunnable = new WrongPasscodeRunnable(this);

	    this.clearPinRunnable = new ClearPinRunnable(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	Log.d("KPAD", "VAO unlock pass code");
			super.onCreate(savedInstanceState);
			// requestWindowFeature has to come before setContentView, or Android throws an
			// AndroidRuntimeException.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_theme);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			this.unlockImage = ((ImageView) findViewById(R.id.img_unlock));
			this.prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			// An empty string means no asset was chosen; otherwise the value is a file name under
			// the imagebackground asset folder.
			String current = prefs.getString("imagebackground", "");
			themeType = prefs.getInt("type_theme", 1);
			// The default shared preferences are a separate file from PREFS_NAME, so the device
			// image key lives apart from the asset name.
			SharedPreferences devicePrefs = PreferenceManager.getDefaultSharedPreferences(this);
			String deviceCurrent = devicePrefs.getString("deviceimagebackground", "");
			// The asset is shown only when an asset name is stored and no device image is stored.
			// For example current "a.jpg" with deviceCurrent "" loads the asset, while any
			// non-empty deviceCurrent shows bg1 even if an asset name is also stored.
			if(!current.equals("") && deviceCurrent.equalsIgnoreCase("")){
				// try-with-resources closes the stream on both paths; on IOException the trace is
				// printed and the image view keeps what the layout gave it.
				try (InputStream in = getAssets().open("imagebackground/"+current)) {
					Drawable d;
					d = Drawable.createFromStream(in, null);
					unlockImage.setImageDrawable(d);
				} catch (IOException e) {
					e.printStackTrace();
				}
		    	
			}
			else {
				unlockImage.setImageResource(R.drawable.bg1);
		    	
			}
				
			
			
			this.digitalClock = (DigitalClock)findViewById(R.id.digitalClock);
		     Calendar localCalendar = Calendar.getInstance();
		     SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("EEE, yyyy MMM dd");
		     String currentDate = localSimpleDateFormat.format(localCalendar.getTime());

		     
		     // 0 stands for no stored colour, so a fully transparent black cannot be chosen. For
		     // themes 1 to 6 the applyThemeN call below sets the clock colour again and replaces
		     // this one; only an out-of-range themeType leaves it in place.
		     int lockColor = this.prefs.getInt("lock_text_color", 0);
		     if (lockColor != 0)
		     	this.digitalClock.setTextColor(lockColor);
			// The buffer exists before any digit listener is attached, so the first key press
			// always has somewhere to append.
			this.passcodeBuffer = new StringBuilder();
			// Each key gets its own listener object, built with this activity so it can call back
			// into it.
			this.oneButton = (RelativeLayout)findViewById(R.id.one_btn);
			this.oneButton
				.setOnClickListener(new Digit1ClickListener(this));
			this.twoButton = (RelativeLayout)findViewById(R.id.two_btn);
			this.twoButton
				.setOnClickListener(new Digit2ClickListener(this));
			this.threeButton = (RelativeLayout)findViewById(R.id.three_btn);
			this.threeButton
				.setOnClickListener(new Digit3ClickListener(this));
			this.fourButton = (RelativeLayout)findViewById(R.id.four_btn);
			this.fourButton
				.setOnClickListener(new Digit4ClickListener(this));
			this.fiveButton = (RelativeLayout)findViewById(R.id.five_btn);
			this.fiveButton
				.setOnClickListener(new Digit5ClickListener(this));
			this.sixButton = ((RelativeLayout)findViewById(R.id.six_btn));
			this.sixButton
				.setOnClickListener(new Digit6ClickListener(this));
			this.sevenButton = ((RelativeLayout)findViewById(R.id.seven_btn));
			this.sevenButton
				.setOnClickListener(new Digit7ClickListener(this));
			this.eightButton = ((RelativeLayout)findViewById(R.id.eight_btn));
			this.eightButton
				.setOnClickListener(new Digit8ClickListener(this));
			this.nineButton = ((RelativeLayout)findViewById(R.id.nine_btn));
			this.nineButton
				.setOnClickListener(new Digit9ClickListener(this));
			this.zeroButton = ((RelativeLayout)findViewById(R.id.zero_btn));
			this.zeroButton
				.setOnClickListener(new Digit0ClickListener(this));
			// The dots and the clock must be bound before the theme block below, because every
			// applyThemeN dereferences them; moving these lookups after it would throw
			// NullPointerException.
			this.passDot1 = (ImageView)findViewById(R.id.imgpass1);
			this.passDot2 = (ImageView)findViewById(R.id.imgpass2);
			this.passDot3 = (ImageView)findViewById(R.id.imgpass3);
			this.passDot4 = (ImageView)findViewById(R.id.imgpass4);
			this.themeRadio1 = (RadioButton)findViewById(R.id.theme_1);
			this.themeRadio2 = (RadioButton)findViewById(R.id.theme_2);
			this.themeRadio3 = (RadioButton)findViewById(R.id.theme_3);
			this.themeRadio4 = (RadioButton)findViewById(R.id.theme_4);
			this.themeRadio5 = (RadioButton)findViewById(R.id.theme_5);
			this.themeRadio6 = (RadioButton)findViewById(R.id.theme_6);
			this.themeGroup1 = (RadioGroup)findViewById(R.id.select_theme_1);
			this.themeGroup2 = (RadioGroup)findViewById(R.id.select_theme_2);
			
			
			// Save and cancel each get a listener built with this activity; cancel shares its
			// listener class with nothing else shown here.
			this.saveButton = (Button)findViewById(R.id.save);
			this.cancelButton = (Button)findViewById(R.id.cancel);
			this.saveButton 
				.setOnClickListener(new ThemeSaveClickListener(this));
			this.cancelButton 
				.setOnClickListener(new MainMenuClickListener(this));
			// The stored number picks the radio to check and the theme to apply. A value outside 1
			// to 6 checks no radio and applies no theme, so the layout's own drawables remain and
			// themeType keeps the stored value.
			if (themeType == 1){
				themeRadio1 = (RadioButton)findViewById(R.id.theme_1);
				themeRadio1.setChecked(true);
				applyTheme1();
				
			}
			else if (themeType == 2){
				themeRadio2 = (RadioButton)findViewById(R.id.theme_2);
				themeRadio2.setChecked(true);
				applyTheme2();
			}
			else if (themeType == 3){
				themeRadio3 = (RadioButton)findViewById(R.id.theme_3);
				themeRadio3.setChecked(true);
				applyTheme3();
			}
			else if (themeType == 4){
				themeRadio4 = (RadioButton)findViewById(R.id.theme_4);
				themeRadio4.setChecked(true);
				applyTheme4();
			}
			else if (themeType == 5){
				themeRadio5 = (RadioButton)findViewById(R.id.theme_5);
				themeRadio5.setChecked(true);
				applyTheme5();
			}
			else if (themeType == 6){
				themeRadio6 = (RadioButton)findViewById(R.id.theme_6);
				themeRadio6.setChecked(true);
				applyTheme6();
			}
			
			// Listeners are attached only after the saved radio has been checked above, so that
			// programmatic check does not reach ThemeGroup1Listener.
			themeGroup1.setOnCheckedChangeListener(new ThemeGroup1Listener(this));
			themeGroup2.setOnCheckedChangeListener(new ThemeGroup2Listener(this));
		
	}



	/**
	 * This overrides Activity.setTheme to take a radio button view id such as R.id.theme_3. Any
	 * other value, such as a style id passed in by the framework, goes on to Activity.setTheme.
	 */
	@Override
	public void setTheme(int theme){
		// Each applyThemeN also sets themeType, so later dot updates use the new theme's
		// drawables; nothing here writes the choice to preferences.
		if (theme == R.id.theme_1){
			applyTheme1();
		}
		else if (theme == R.id.theme_2){
			applyTheme2();
		}
		else if (theme == R.id.theme_3){
			applyTheme3();
		}
		else if (theme == R.id.theme_4){
			applyTheme4();
		}
		else if (theme == R.id.theme_5){
			applyTheme5();
		}
		else if (theme == R.id.theme_6){
			applyTheme6();
		}
		else {
			// Anything that is not one of the six radio ids is passed on unchanged to
			// Activity.setTheme.
			super.setTheme(theme);
		}
	}

	

/**
 * Paints all ten keys with numpress, sets every dot to the empty openpass image, makes the clock
 * white and records theme 1. The dots are reset whatever enteredCount holds: after two digits and
 * a theme switch all four show empty, and the next digit calls updatePassDots(3), which fills
 * three.
 */
private void applyTheme1(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress));
	this.passDot1.setImageResource(R.drawable.openpass);
	this.passDot2.setImageResource(R.drawable.openpass);
	this.passDot3.setImageResource(R.drawable.openpass);
	this.passDot4.setImageResource(R.drawable.openpass);
	this.digitalClock.setTextColor(getResources().getColor(R.color.white));
	themeType = 1;
}

/**
 * Same steps as applyTheme1 with the _2 drawables and the red theme colour for the clock,
 * recording theme 2.
 */
private void applyTheme2(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_2));
	this.passDot1.setImageResource(R.drawable.openpass_2);
	this.passDot2.setImageResource(R.drawable.openpass_2);
	this.passDot3.setImageResource(R.drawable.openpass_2);
	this.passDot4.setImageResource(R.drawable.openpass_2);
	this.digitalClock.setTextColor(getResources().getColor(R.color.theme_color_red));
	themeType = 2;
}

/**
 * Same steps as applyTheme1 with the _3 drawables and theme_color_3, recording theme 3.
 */
private void applyTheme3(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_3));
	this.passDot1.setImageResource(R.drawable.openpass_3);
	this.passDot2.setImageResource(R.drawable.openpass_3);
	this.passDot3.setImageResource(R.drawable.openpass_3);
	this.passDot4.setImageResource(R.drawable.openpass_3);
	this.digitalClock.setTextColor(getResources().getColor(R.color.theme_color_3));
	themeType = 3;
}
/**
 * Same steps as applyTheme1 with the _4 drawables and theme_color_4, recording theme 4.
 */
private void applyTheme4(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_4));
	this.passDot1.setImageResource(R.drawable.openpass_4);
	this.passDot2.setImageResource(R.drawable.openpass_4);
	this.passDot3.setImageResource(R.drawable.openpass_4);
	this.passDot4.setImageResource(R.drawable.openpass_4);
	this.digitalClock.setTextColor(getResources().getColor(R.color.theme_color_4));
	themeType = 4;
}

/**
 * Same steps as applyTheme1 with the _5 drawables and theme_color_5, recording theme 5.
 */
private void applyTheme5(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_5));
	this.passDot1.setImageResource(R.drawable.openpass_5);
	this.passDot2.setImageResource(R.drawable.openpass_5);
	this.passDot3.setImageResource(R.drawable.openpass_5);
	this.passDot4.setImageResource(R.drawable.openpass_5);
	this.digitalClock.setTextColor(getResources().getColor(R.color.theme_color_5));
	themeType = 5;
}

/**
 * Same steps as applyTheme1 with the _6 drawables and theme_color_6, recording theme 6.
 */
private void applyTheme6(){
	this.oneButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.twoButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.threeButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.fourButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.fiveButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.sixButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.sevenButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.eightButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.nineButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.zeroButton.setBackgroundDrawable(getResources().getDrawable(
			R.drawable.numpress_6));
	this.passDot1.setImageResource(R.drawable.openpass_6);
	this.passDot2.setImageResource(R.drawable.openpass_6);
	this.passDot3.setImageResource(R.drawable.openpass_6);
	this.passDot4.setImageResource(R.drawable.openpass_6);
	this.digitalClock.setTextColor(getResources().getColor(R.color.theme_color_6));
	themeType = 6;
}

//posts the wrong-passcode check after a short delay
public final void scheduleReset()
{
	// new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	// one, such as the UI thread. Each call queues its own run 80 ms later, so two quick calls run
	// the runnable twice.
	new Handler().postDelayed(this.wrongPasscodeRunnable, 80L);
}
/**
 * Returns the live buffer, not a copy, so appends or clears made by the caller change what this
 * activity holds.
 */
public static StringBuilder getPasscodeBuffer(ThemeActivity activity) {
    return activity.passcodeBuffer;
}

/**
 * Sets the count to 0 whatever update holds, so the next appendDigit lights the first dot again;
 * passcodeBuffer and the dots are left as they are.
 */
public static void resetEnteredCount(ThemeActivity activity, int update) {
	activity.enteredCount = 0;
}



/**
 * Returns the PREFS_NAME preferences loaded in onCreate, or null before onCreate has run.
 */
public static SharedPreferences getPrefs(ThemeActivity activity) {
    return activity.prefs;
}



/**
 * The count is raised first and undone if it passes maxLength. With maxLength 4, a fifth press
 * makes it 5, which is greater than 4, so it drops back to 4, the digit is discarded and the dots
 * stay full. The method never schedules a check on its own.
 */
public final void appendDigit(String toAppend)
{
	this.enteredCount ++;
	if (this.enteredCount > this.maxLength) {
  	  this.enteredCount --;		
	}
	else {
	    // The digit is appended before the dots are redrawn, so the buffer length and the lit dots
	    // agree after each accepted press.
	    passcodeBuffer.append(toAppend);
	    updatePassDots(this.enteredCount);
	    Log.d("KPAD", "Length" +Integer.toString(this.enteredCount));
	}
	
	
	
}



/**
 * The Integer argument is unboxed for each comparison, so passing null throws
 * NullPointerException. Counts 1 to 4 fill that many dots from the left; 0, negatives and anything
 * above 4 show all dots empty. Within each count themeType picks the drawable set, and the final
 * else covers theme 1 and any unknown number.
 */
public final void updatePassDots(Integer numberChars)
{
	// One digit: only the first dot is filled.
	if (numberChars == 1) {
		if (themeType == 2){
			this.passDot1.setImageResource(R.drawable.feelpass_2);
			this.passDot2.setImageResource(R.drawable.openpass_2);
			this.passDot3.setImageResource(R.drawable.openpass_2);
			this.passDot4.setImageResource(R.drawable.openpass_2);
		}
		else if (themeType == 3){
			this.passDot1.setImageResource(R.drawable.feelpass_3);
			this.passDot2.setImageResource(R.drawable.openpass_3);
			this.passDot3.setImageResource(R.drawable.openpass_3);
			this.passDot4.setImageResource(R.drawable.openpass_3);
		}
		else if (themeType == 4){
			this.passDot1.setImageResource(R.drawable.feelpass_4);
			this.passDot2.setImageResource(R.drawable.openpass_4);
			this.passDot3.setImageResource(R.drawable.openpass_4);
			this.passDot4.setImageResource(R.drawable.openpass_4);
		}
		else if (themeType == 5){
			this.passDot1.setImageResource(R.drawable.feelpass_5);
			this.passDot2.setImageResource(R.drawable.openpass_5);
			this.passDot3.setImageResource(R.drawable.openpass_5);
			this.passDot4.setImageResource(R.drawable.openpass_5);
		}
		else if (themeType == 6){
			this.passDot1.setImageResource(R.drawable.feelpass_6);
			this.passDot2.setImageResource(R.drawable.openpass_6);
			this.passDot3.setImageResource(R.drawable.openpass_6);
			this.passDot4.setImageResource(R.drawable.openpass_6);
		}
		else {
			this.passDot1.setImageResource(R.drawable.feelpass);
			this.passDot2.setImageResource(R.drawable.openpass);
			this.passDot3.setImageResource(R.drawable.openpass);
			this.passDot4.setImageResource(R.drawable.openpass);
		}
	}
	else if (numberChars == 2) {
		if (themeType == 2){
			this.passDot1.setImageResource(R.drawable.feelpass_2);
			this.passDot2.setImageResource(R.drawable.feelpass_2);
			this.passDot3.setImageResource(R.drawable.openpass_2);
			this.passDot4.setImageResource(R.drawable.openpass_2);
		}
		else if (themeType == 3){
			this.passDot1.setImageResource(R.drawable.feelpass_3);
			this.passDot2.setImageResource(R.drawable.feelpass_3);
			this.passDot3.setImageResource(R.drawable.openpass_3);
			this.passDot4.setImageResource(R.drawable.openpass_3);
		}
		else if (themeType == 4){
			this.passDot1.setImageResource(R.drawable.feelpass_4);
			this.passDot2.setImageResource(R.drawable.feelpass_4);
			this.passDot3.setImageResource(R.drawable.openpass_4);
			this.passDot4.setImageResource(R.drawable.openpass_4);
		}
		else if (themeType == 5){
			this.passDot1.setImageResource(R.drawable.feelpass_5);
			this.passDot2.setImageResource(R.drawable.feelpass_5);
			this.passDot3.setImageResource(R.drawable.openpass_5);
			this.passDot4.setImageResource(R.drawable.openpass_5);
		}
		else if (themeType == 6){
			this.passDot1.setImageResource(R.drawable.feelpass_6);
			this.passDot2.setImageResource(R.drawable.feelpass_6);
			this.passDot3.setImageResource(R.drawable.openpass_6);
			this.passDot4.setImageResource(R.drawable.openpass_6);
		}
		else {
			this.passDot1.setImageResource(R.drawable.feelpass);
			this.passDot2.setImageResource(R.drawable.feelpass);
			this.passDot3.setImageResource(R.drawable.openpass);
			this.passDot4.setImageResource(R.drawable.openpass);
		}
	}
	else if (numberChars == 3) {
		if (themeType == 2){
			this.passDot1.setImageResource(R.drawable.feelpass_2);
			this.passDot2.setImageResource(R.drawable.feelpass_2);
			this.passDot3.setImageResource(R.drawable.feelpass_2);
			this.passDot4.setImageResource(R.drawable.openpass_2);
		}
		else if (themeType == 3){
			this.passDot1.setImageResource(R.drawable.feelpass_3);
			this.passDot2.setImageResource(R.drawable.feelpass_3);
			this.passDot3.setImageResource(R.drawable.feelpass_3);
			this.passDot4.setImageResource(R.drawable.openpass_3);
		}
		else if (themeType == 4){
			this.passDot1.setImageResource(R.drawable.feelpass_4);
			this.passDot2.setImageResource(R.drawable.feelpass_4);
			this.passDot3.setImageResource(R.drawable.feelpass_4);
			this.passDot4.setImageResource(R.drawable.openpass_4);
		}
		else if (themeType == 5){
			this.passDot1.setImageResource(R.drawable.feelpass_5);
			this.passDot2.setImageResource(R.drawable.feelpass_5);
			this.passDot3.setImageResource(R.drawable.feelpass_5);
			this.passDot4.setImageResource(R.drawable.openpass_5);
		}
		else if (themeType == 6){
			this.passDot1.setImageResource(R.drawable.feelpass_6);
			this.passDot2.setImageResource(R.drawable.feelpass_6);
			this.passDot3.setImageResource(R.drawable.feelpass_6);
			this.passDot4.setImageResource(R.drawable.openpass_6);
		}
		else {
			this.passDot1.setImageResource(R.drawable.feelpass);
			this.passDot2.setImageResource(R.drawable.feelpass);
			this.passDot3.setImageResource(R.drawable.feelpass);
			this.passDot4.setImageResource(R.drawable.openpass);
		}
	}
	else if (numberChars == 4) {
		if (themeType == 2){
			this.passDot1.setImageResource(R.drawable.feelpass_2);
			this.passDot2.setImageResource(R.drawable.feelpass_2);
			this.passDot3.setImageResource(R.drawable.feelpass_2);
			this.passDot4.setImageResource(R.drawable.feelpass_2);
		}
		else if (themeType == 3){
			this.passDot1.setImageResource(R.drawable.feelpass_3);
			this.passDot2.setImageResource(R.drawable.feelpass_3);
			this.passDot3.setImageResource(R.drawable.feelpass_3);
			this.passDot4.setImageResource(R.drawable.feelpass_3);
		}
		else if (themeType == 4){
			this.passDot1.setImageResource(R.drawable.feelpass_4);
			this.passDot2.setImageResource(R.drawable.feelpass_4);
			this.passDot3.setImageResource(R.drawable.feelpass_4);
			this.passDot4.setImageResource(R.drawable.feelpass_4);
		}
		else if (themeType == 5){
			this.passDot1.setImageResource(R.drawable.feelpass_5);
			this.passDot2.setImageResource(R.drawable.feelpass_5);
			this.passDot3.setImageResource(R.drawable.feelpass_5);
			this.passDot4.setImageResource(R.drawable.feelpass_5);
		}
		else if (themeType == 6){
			this.passDot1.setImageResource(R.drawable.feelpass_6);
			this.passDot2.setImageResource(R.drawable.feelpass_6);
			this.passDot3.setImageResource(R.drawable.feelpass_6);
			this.passDot4.setImageResource(R.drawable.feelpass_6);
		}
		else {
			this.passDot1.setImageResource(R.drawable.feelpass);
			this.passDot2.setImageResource(R.drawable.feelpass);
			this.passDot3.setImageResource(R.drawable.feelpass);
			this.passDot4.setImageResource(R.drawable.feelpass);
		}
	}
	else {
		if (themeType == 2){
			this.passDot1.setImageResource(R.drawable.openpass_2);
			this.passDot2.setImageResource(R.drawable.openpass_2);
			this.passDot3.setImageResource(R.drawable.openpass_2);
			this.passDot4.setImageResource(R.drawable.openpass_2);
		}
		else if (themeType == 3){
			this.passDot1.setImageResource(R.drawable.openpass_3);
			this.passDot2.setImageResource(R.drawable.openpass_3);
			this.passDot3.setImageResource(R.drawable.openpass_3);
			this.passDot4.setImageResource(R.drawable.openpass_3);
		}
		else if (themeType == 4){
			this.passDot1.setImageResource(R.drawable.openpass_4);
			this.passDot2.setImageResource(R.drawable.openpass_4);
			this.passDot3.setImageResource(R.drawable.openpass_4);
			this.passDot4.setImageResource(R.drawable.openpass_4);
		}
		else if (themeType == 5){
			this.passDot1.setImageResource(R.drawable.openpass_5);
			this.passDot2.setImageResource(R.drawable.openpass_5);
			this.passDot3.setImageResource(R.drawable.openpass_5);
			this.passDot4.setImageResource(R.drawable.openpass_5);
		}
		else if (themeType == 6){
			this.passDot1.setImageResource(R.drawable.openpass_6);
			this.passDot2.setImageResource(R.drawable.openpass_6);
			this.passDot3.setImageResource(R.drawable.openpass_6);
			this.passDot4.setImageResource(R.drawable.openpass_6);
		}
		else {
			this.passDot1.setImageResource(R.drawable.openpass);
			this.passDot2.setImageResource(R.drawable.openpass);
			this.passDot3.setImageResource(R.drawable.openpass);
			this.passDot4.setImageResource(R.drawable.openpass);
		}
	}
}

@Override
public void onBackPressed() {

    // Opens the main menu and finishes this activity, so Back leaves the theme screen rather than
    // returning to whatever was shown before it.
    Intent intent = new Intent(this, MainMenuActivity.class);
    startActivity(intent);
    finish();
    super.onBackPressed();
    
}

@Override
protected void onPause() {
    super.onPause();
}

@Override
public void onDestroy() {
    super.onDestroy();
}

@Override
protected void onResume() {
    super.onResume();
}
/**
 * When the window loses focus, for example while the status bar panel is pulled down, the panel is
 * collapsed again.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

	Log.d("kpad0000", "focus");
	
    // Nothing is done on gaining focus; only losing it triggers the collapse.
    if(!hasFocus) {
        try{
            // collapse the status bar panel through reflection
            Object statusBarService = getSystemService("statusbar");
            // The method is looked up by name through reflection; any exception from the lookup,
            // the access change or the call is caught and ignored, so where the method is missing
            // or not permitted nothing happens.
            Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapse");
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        }
        catch(Exception ex){
        }   

    }
}


/**
 * Only defers to Activity; the user leaving through Home gets no special handling here.
 */
@Override
protected void onUserLeaveHint() {
    super.onUserLeaveHint();
}

@Override
protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
}
}
