/*
 * Shows a five-song list and starts SongPlayer with the chosen song's audio address and lyrics
 * page, putting an interstitial ad in front when one has loaded. The title, songurl and lirik
 * arrays are read at the tapped row's position. onCreate loads the ads and builds the list.
 * onPause and onResume flip a flag that the click handler checks before showing the ad.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class menuMega extends Activity {
    /**
     * Starts true and is set false in onPause and true again in onResume; it gates showing the
     * interstitial.
     */
    boolean appnotinBackground = true;
    /**
     * Row labels; each one shares its index with songurl and lirik, so the three arrays must stay
     * aligned at 5 entries.
     */
    String[] title = {
            "Surat Terakhir",
            "Untukmu Rembulan",
            "Bulan",
            "Kasih Tak Sampai",
            "Selimut Biru ",

    };
    /**
     * Audio addresses sent as "songUrl"; e.g. tapping row 2 sends Bulan.mp3.
     */
    String[] songurl = {
            "http://songs.example/wp-content/uploads/2019/10/SuratTerakhir.mp3",
            "http://songs.example/wp-content/uploads/2019/10/UntukmuRembulan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Bulan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/KasihTakSampai.mp3",
            "http://songs.example/wp-content/uploads/2019/10/SelimutBiru.mp3",

    };
    /**
     * Anchors into one bundled lyrics page, sent as "songLirik".
     */
    String[] lirik = {
            "file:///android_asset/weblirik/mega.html#SuratTerakhir",
            "file:///android_asset/weblirik/mega.html#UntukmuRembulan",
            "file:///android_asset/weblirik/mega.html#Bulan",
            "file:///android_asset/weblirik/mega.html#KasihTakSampai",
            "file:///android_asset/weblirik/mega.html#SelimutBiru"

    };

    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_lagu);

        //AD
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is loaded once here and loaded again after each close.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);


        // The adapter gets only the titles; the row position indexes all three arrays.
        listview listAdapter = new listview(this,title);
        ListView list = findViewById(R.id.listview);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // The song is opened once the interstitial is closed
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent playsong = new Intent(getApplicationContext(), SongPlayer.class);
                        playsong.putExtra("songUrl", songurl[position]);
                        playsong.putExtra("songLirik", lirik[position]);
                        startActivity(playsong);
                        // A shown interstitial is used up, so the next one is requested right
                        // after the player starts.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                // If the ad is ready and the activity is in front, the player starts only after
                // the ad closes; if no ad is ready, it starts at once; if the ad is ready while
                // the activity is paused, the tap starts nothing.
                if (mInterstitialAd.isLoaded()) {
                          if (appnotinBackground == true) {
                              mInterstitialAd.show();
                        }
                    } else {
                    Intent playsong = new Intent(getApplicationContext(), SongPlayer.class);
                    playsong.putExtra("songUrl", songurl[position]);
                    playsong.putExtra("songLirik", lirik[position]);
                    startActivity(playsong);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes this activity without calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Taps received while paused will not show the ad.
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appnotinBackground = true;
    }
}
