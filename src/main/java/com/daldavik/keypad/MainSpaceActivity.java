/*
 * Shows the main_space layout while an interstitial ad loads. ExitRunnable is scheduled to run
 * after 2.5 seconds, and a FinishAdListener is attached to the ad; both are given this activity.
 */
package com.daldavik.keypad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import pokemon.go.lockscreenkeypad.R;

import unnamed.ExitRunnable;
import unnamed.FinishAdListener;

public class MainSpaceActivity extends Activity {

    public InterstitialAd interstitialAd;

    private Runnable delayedTask = new ExitRunnable(MainSpaceActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_space);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);



        // The handler is bound to the UI thread's looper, so the task runs there 2500 ms later,
        // whether or not the ad has loaded.
        new Handler().postDelayed(delayedTask, 2500);


        interstitialAd.setAdListener(new FinishAdListener(this));

    }

}
