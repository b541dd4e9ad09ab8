/*
 * Shows every image in the asset folder as a scrolling column of rows, each a third of the screen
 * tall. Tapping a row stores that image's file name as the chosen wallpaper and blanks the device
 * picture. Each image's tag carries its name from onCreate to onClick. If the asset listing
 * throws, the column stays empty and the screen still opens.
 */
package com.daldavik.keypad.gallery;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.IOException;

import pokemon.go.lockscreenkeypad.R;

import unnamed.BitmapUtils;

/**
 * Lists the built-in wallpapers in assets/imagebackground/. Tapping one makes it the lock screen's
 * wallpaper in place of any device picture.
 */
public class GalleryBackground extends Activity implements View.OnClickListener {
	private static String folder = "imagebackground";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		// A 1920-pixel-tall screen gives 640-pixel rows, and that value is passed as both size
		// arguments when the bitmap is loaded.
		int height = getResources().getDisplayMetrics().heightPixels / 3;
		try {
			for (String name : getAssets().list(folder)) {
				ImageView image = new ImageView(this);
				image.setImageBitmap(BitmapUtils.loadBitmapFromAsset(this, folder + "/" + name, height, height));
				// Only the file name is kept, without the folder; onClick stores it as is.
				image.setTag(name);
				image.setOnClickListener(this);
				list.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}

	@Override
	public void onClick(View image) {
		SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
		editor.putString("imagebackground", (String) image.getTag());
		// commit writes synchronously, so the value is on disk before the screen finishes.
		editor.commit();
		// The screens show the asset only while no device picture is set.
		editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putString("deviceimagebackground", "");
		editor.commit();
		Toast.makeText(this, getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
		finish();
	}
}
