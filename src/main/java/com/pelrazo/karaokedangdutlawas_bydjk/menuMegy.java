/*
 * Presents thirteen songs and, on a tap, opens SongPlayer for that song, showing a loaded
 * interstitial first when possible. Titles, audio addresses and lyrics anchors sit in three arrays
 * that share indices. onCreate requests a banner and an interstitial, then attaches the title
 * adapter and a click handler. The handler either shows the ad, deferring the launch to the ad's
 * close callback, or launches immediately. A flag kept by onPause and onResume decides whether the
 * ad may be shown.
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

public class menuMegy extends Activity {
    /**
     * True from creation until onPause, and again after each onResume; the click handler shows the
     * ad only while it holds.
     */
    boolean appnotinBackground = true;
    /**
     * Row text; the tapped position indexes songurl and lirik too, so all three arrays need 13
     * entries in matching order.
     */
    String[] title = {
            "Berakhir Pula",
            "Cinta Hitam",
            "Gubuk Bambu",
            "Jatuh Bangun",
            "Lebih Baik Sakit Gigi",
            "Mahal",
            "Masih Punya Cinta",
            "Mata Air Cinta",
            "Terbelenggu",
            "Terlanjur Basah",
            "Aku Orang Tak Punya",
            "Anggur Merah",
            "Benang Biru",

    };
    /**
     * Audio address per row, sent as "songUrl"; e.g. position 11 gives AnggurMerah.mp3.
     */
    String[] songurl = {
            "http://songs.example/wp-content/uploads/2019/10/BerakhirPula.mp3",
            "http://songs.example/wp-content/uploads/2019/10/CintaHitam.mp3",
            "http://songs.example/wp-content/uploads/2019/10/GubukBambu.mp3",
            "http://songs.example/wp-content/uploads/2019/10/JatuhBangun.mp3",
            "http://songs.example/wp-content/uploads/2019/10/LebihBaikSakitGigi.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Mahal.mp3",
            "http://songs.example/wp-content/uploads/2019/10/MasihPunyaCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/MataAirCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Terbelenggu.mp3",
            "http://songs.example/wp-content/uploads/2019/10/TerlanjurBasah.mp3",
            "http://songs.example/wp-content/uploads/2019/10/AkuOrangTakPunya.mp3",
            "http://songs.example/wp-content/uploads/2019/10/AnggurMerah.mp3",
            "http://songs.example/wp-content/uploads/2019/10/BenangBiru.mp3",


    };
    /**
     * Lyrics anchor per row inside one bundled HTML asset, sent as "songLirik".
     */
    String[] lirik = {
            "file:///android_asset/weblirik/megy.html#BerakhirPula",
            "file:///android_asset/weblirik/megy.html#CintaHitam",
            "file:///android_asset/weblirik/megy.html#GubukBambu",
            "file:///android_asset/weblirik/megy.html#JatuhBangun",
            "file:///android_asset/weblirik/megy.html#LebihBaikSakitGigi",
            "file:///android_asset/weblirik/megy.html#Mahal",
            "file:///android_asset/weblirik/megy.html#MasihPunyaCinta",
            "file:///android_asset/weblirik/megy.html#MataAirCinta",
            "file:///android_asset/weblirik/megy.html#Terbelenggu",
            "file:///android_asset/weblirik/megy.html#TerlanjurBasah",
            "file:///android_asset/weblirik/megy.html#AkuOrangTakPunya",
            "file:///android_asset/weblirik/megy.html#AnggurMerah",
            "file:///android_asset/weblirik/megy.html#BenangBiru"

    };

    /**
     * Created and loaded in onCreate, then reloaded after each time it is closed.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_lagu);

        //AD
        AdView adView = findViewById(R.id.adView);
        // The banner and the interstitial each use their own request.
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id is read from resources and set before the first load.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Until this load finishes, isLoaded is false and taps open the player without an ad.
        mInterstitialAd.loadAd(adRequest1);


        // Only the titles go to the adapter, so a row position is read as an index into every
        // array.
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
                        // Requests the next interstitial, since one that has been shown cannot be
                        // shown again.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                // Ad ready and activity in front: the ad is shown and the player waits for
                // onAdClosed. No ad ready: the player starts at once. Ad ready but activity
                // paused: nothing starts.
                if (mInterstitialAd.isLoaded()) {
                          if (appnotinBackground == true) {
                              mInterstitialAd.show();
                        }
                    } else {
                    // Same extras as in onAdClosed, used when there is no ad to wait for.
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
        // Ends the activity directly; super.onBackPressed is not called.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops taps from showing the ad while the activity is paused.
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Allows the ad again once the activity is back in front.
        appnotinBackground = true;
    }
}
