package com.daldavik.keypad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import pokemon.go.lockscreenkeypad.R;

import unnamed.ExitRunnable;
import unnamed.FinishAction;
import unnamed.kA;
import unnamed.kx;
import unnamed.ky;

public class MainSpaceActivity extends Activity {

    public kA interstitialAd;

    private Runnable delayedTask = new ExitRunnable(MainSpaceActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_space);

        interstitialAd = new kA(this);
        interstitialAd.a(getString(R.string.admob_full_id));
        kx interstitialRequest = new ky().a();
        interstitialAd.a(interstitialRequest);



        // The delayed task runs 2500 ms after onCreate, whether or not the interstitial has
        // loaded.
        new Handler().postDelayed(delayedTask, 2500);


        // The listener is attached only after loadAd has been called.
        interstitialAd.a(new FinishAction(this));

    }

}
