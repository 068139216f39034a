/*
 * Holds a fifteen-song list; tapping a row opens SongPlayer with that row's audio address and
 * lyrics anchor, with an interstitial ad in between when one has loaded. The three arrays are
 * parallel and are indexed by the row position. onCreate sets up the banner, the interstitial and
 * the list. The click handler installs a close callback that launches the player, then either
 * shows the ad or launches at once. onPause and onResume maintain the foreground flag used in that
 * choice.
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

public class menuRhoma extends Activity {
    /**
     * Cleared in onPause and set in onResume; the interstitial is shown only while this is true.
     */
    boolean appnotinBackground = true;
    /**
     * Row labels; index i here matches songurl[i] and lirik[i], so the arrays must stay at 15
     * entries each in one order.
     */
    String[] title = {
          "Gelandangan",
          "Istri Saleha",
          "Kegagalan Cinta",
            "Kehilangan",
            "Keramat",
            "Santai",
            "Sebujur Bangkai",
            "Syahdu",
            "Yan",
            "1001 Macam ",
            "Asyik Gala Gala",
            "Awet Muda",
            "Bahtera Cinta",
            "Berdendang",
            "Bimbang"


    };
    /**
     * Audio address per row, passed as "songUrl"; e.g. position 9 yields 1001Macam.mp3.
     */
    String[] songurl = {
            "http://songs.example/wp-content/uploads/2019/10/Gelandangan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/IstriSaleha.mp3",
            "http://songs.example/wp-content/uploads/2019/10/KegagalanCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Kehilangan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Keramat.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Santai.mp3",
            "http://songs.example/wp-content/uploads/2019/10/SebujurBangkai.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Syahdu.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Yan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/1001Macam.mp3",
            "http://songs.example/wp-content/uploads/2019/10/AsyikGalaGala.mp3",
            "http://songs.example/wp-content/uploads/2019/10/AwetMuda.mp3",
            "http://songs.example/wp-content/uploads/2019/10/BahteraCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Berdendang.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Bimbang.mp3"
    };
    /**
     * Lyrics anchor per row within one bundled HTML asset, passed as "songLirik".
     */
    String[] lirik = {
            "file:///android_asset/weblirik/rhoma.html#Gelandangan",
            "file:///android_asset/weblirik/rhoma.html#IstriSaleha",
            "file:///android_asset/weblirik/rhoma.html#KegagalanCinta",
            "file:///android_asset/weblirik/rhoma.html#Kehilangan",
            "file:///android_asset/weblirik/rhoma.html#Keramat",
            "file:///android_asset/weblirik/rhoma.html#Santai",
            "file:///android_asset/weblirik/rhoma.html#SebujurBangkai",
            "file:///android_asset/weblirik/rhoma.html#Syahdu",
            "file:///android_asset/weblirik/rhoma.html#Yan",
            "file:///android_asset/weblirik/rhoma.html#1001Macam",
            "file:///android_asset/weblirik/rhoma.html#AsyikGalaGala",
            "file:///android_asset/weblirik/rhoma.html#AwetMuda",
            "file:///android_asset/weblirik/rhoma.html#BahteraCinta",
            "file:///android_asset/weblirik/rhoma.html#Berdendang",
            "file:///android_asset/weblirik/rhoma.html#Bimbang"
    };
    /**
     * Loaded in onCreate and loaded again after every close, so later taps can show a new ad.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_lagu);

        //AD
        AdView adView = findViewById(R.id.adView);
        // The banner has its own request, separate from the interstitial's.
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        // The unit id from resources must be set before loadAd.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // While this request is pending, isLoaded is false, so early taps open the player with no
        // ad.
        mInterstitialAd.loadAd(adRequest1);


        // The adapter sees only the titles; the handler below uses the row position for all three
        // arrays.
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
                        // A shown interstitial cannot be reused, so the next one is fetched right
                        // after launching the player.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                // Three cases: ad loaded with the activity in front shows the ad and defers the
                // launch to onAdClosed; no ad loaded launches now; ad loaded while paused launches
                // nothing.
                if (mInterstitialAd.isLoaded()) {
                          if (appnotinBackground == true) {
                              mInterstitialAd.show();
                        }
                    } else {
                    // Immediate launch with the same two extras that onAdClosed sends.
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
        // Finishes the activity without calling super.onBackPressed.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Taps delivered while paused will not show the ad.
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables showing the ad when the activity returns to the front.
        appnotinBackground = true;
    }
}
