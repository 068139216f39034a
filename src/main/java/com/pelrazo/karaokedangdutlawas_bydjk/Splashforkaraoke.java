/*
 * Shows a splash layout, starts loading an interstitial ad and, after a five-second delay, either
 * shows that ad or opens Go_Start directly. When the ad is shown, Go_Start opens only from the
 * listener's onAdClosed, after the user dismisses it. onPause and onResume toggle
 * appnotinBackground, which decides whether a ready ad is shown at once or deferred through
 * adWaiting until the screen returns. Every path that opens Go_Start also finishes the splash, so
 * Back does not come back to it.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splashforkaraoke extends Activity {
    InterstitialAd mInterstitialAd;
    /**
     * True between onResume and onPause; the delayed task reads it to decide whether the ad may be
     * shown right now.
     */
    boolean appnotinBackground = true;
    /** Set when the delay ends with an ad ready while this screen is away; onResume shows it then. */
    boolean adWaiting = false;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashforkaraoke);

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The listener is attached before loadAd, so an ad shown later, from the delay or from
        // onResume, still leads to Go_Start when closed.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Splashforkaraoke.this, Go_Start.class);
                startActivity(i);
                finish();
            }
        });

        mInterstitialAd.loadAd(adRequest);

        // after the splash delay, show the ad if ready, otherwise go straight on
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If loading has not finished within the 5000 ms delay, the ad is skipped for this
                // launch.
                if (mInterstitialAd.isLoaded()){
                    if (appnotinBackground) {
                        mInterstitialAd.show();
                    } else {
                        adWaiting = true;
                    }
                }else {
                    Intent i = new Intent(Splashforkaraoke.this, Go_Start.class);
                    startActivity(i);
                    finish();
                }
            }
        }, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appnotinBackground = true;
        if (adWaiting) {
            adWaiting = false;
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed with Back during the delay opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
