/*
 * Shows a grid of nine artist entries, each built from a cover image and a label, above a banner
 * ad, and preloads one interstitial ad. Tapping an entry opens the activity whose class name is
 * the app's package name plus that entry's suffix in menu. If an interstitial is loaded and the
 * activity is in the foreground, the ad is shown first, and the launch happens in its close
 * callback, which also requests the next interstitial. If no ad is loaded, the tap launches at
 * once. onPause and onResume keep appnotinBackground current so that show() is only called while
 * the screen is active.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Frame_menu extends Activity {
    /**
     * This is false between onPause and onResume. A tap that arrives then while an ad is loaded
     * does nothing.
     */
    boolean appnotinBackground = true;
    InterstitialAd mInterstitialAd;

    /**
     * text, image and menu are parallel arrays indexed by grid position, so an added artist needs
     * an entry at the same index in all three.
     */
    String text[] = {"Lagu Elvy Sukaesih", "Lagu Evie Tamala", "Lagu Iis Dahlia", "Lagu Itje Tresnawati", "Lagu Mansyur S", "Lagu Mega Mustika", "Lagu Megy Z", "Lagu Rhoma Irama", "Lagu Rita Sugiarto"};
    Integer image[] = {R.drawable.cv1, R.drawable.cv2, R.drawable.cv3, R.drawable.cv4, R.drawable.cv5, R.drawable.cv6, R.drawable.cv7, R.drawable.cv8,R.drawable.cv9};
    /**
     * Each suffix is appended to the package name, so position 7 opens package + ".menuRhoma". The
     * class must exist and be declared as an activity, or startActivity throws
     * ActivityNotFoundException.
     */
    String menu[] = {".menuElvy",".menuEvie",".menuIis",".menuItje",".menuMansyur",".menuMega",".menuMegy",".menuRhoma",".menuRita"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_menu);

        AdView mAds = findViewById(R.id.adView);
        AdRequest mRequest = new AdRequest.Builder().build();
        mAds.loadAd(mRequest);

        // One interstitial instance is reused for the whole screen: it is loaded here and reloaded
        // after every close.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));

        AdRequest requestInter = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(requestInter);

        girdview gridAdapter = new girdview(this, image, text);
        final GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The listener is replaced on each tap so that onAdClosed captures the position of
                // the latest tap.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent();
                        intent.setClassName(getApplicationContext(), getApplicationContext().getPackageName() + menu[position]);
                        startActivity(intent);

                        AdRequest requestInter = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(requestInter);
                    }
                });

                if (mInterstitialAd.isLoaded()) {
                    if (appnotinBackground) {
                        mInterstitialAd.show();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(getApplicationContext(), getApplicationContext().getPackageName() + menu[position]);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onBackPressed() { finish(); }

    @Override
    protected void onPause() {
        super.onPause();
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appnotinBackground = true;
    }

}
