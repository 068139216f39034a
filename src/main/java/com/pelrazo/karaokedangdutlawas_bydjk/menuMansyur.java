/*
 * Lists a fixed set of songs and opens the player for the tapped one, with an interstitial ad
 * shown first when one is ready. Three parallel arrays hold each song's title, audio address and
 * lyrics page at the same index. onCreate loads a banner and an interstitial, then fills the list
 * from the titles. A tap either shows the interstitial, whose close handler launches SongPlayer,
 * or launches SongPlayer at once. onPause and onResume keep a foreground flag that decides whether
 * the ad may be shown.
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

public class menuMansyur extends Activity {
    /**
     * Starts true, is cleared in onPause and set again in onResume; a tap shows the interstitial
     * only while this is true.
     */
    boolean appnotinBackground = true;
    /**
     * Row labels; a tapped row's position is used as the index into songurl and lirik, so all
     * three arrays must keep the same length (14 here) and the same order.
     */
    String[] title = {
            "Pelaminan Biru",
            "Penantian",
            "Pengorbanan",
            "Rani",
            "Santi",
            "Terima Dia Yang Malang",
            "Untuk Apa Lagi",
            "Angan Angan",
            "Benalu Cinta",
            "Buta Karena Cinta",
            "Gadis Pantura",
            "Gelas Retak",
            "Hitam Hitam Buah Manggis",
            "Kuminta Maafmu",

    };
    /**
     * Remote audio address per song, passed to SongPlayer as "songUrl"; entry i belongs to
     * title[i], e.g. position 3 gives Rani.mp3.
     */
    String[] songurl = {
            "http://songs.example/wp-content/uploads/2019/10/PelaminanBiru.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Penantian.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Pengorbanan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Rani.mp3",
            "http://songs.example/wp-content/uploads/2019/10/Santi.mp3",
            "http://songs.example/wp-content/uploads/2019/10/TerimaDiaYangMalang.mp3",
            "http://songs.example/wp-content/uploads/2019/10/UntukApaLagi.mp3",
            "http://songs.example/wp-content/uploads/2019/10/AnganAngan.mp3",
            "http://songs.example/wp-content/uploads/2019/10/BenaluCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/ButaKarenaCinta.mp3",
            "http://songs.example/wp-content/uploads/2019/10/GadisPantura.mp3",
            "http://songs.example/wp-content/uploads/2019/10/GelasRetak.mp3",
            "http://songs.example/wp-content/uploads/2019/10/HitamHitamBuahManggis.mp3",
            "http://songs.example/wp-content/uploads/2019/10/KumintaMaafmu.mp3"

    };
    /**
     * Lyrics per song: one bundled HTML asset, with a #fragment naming each song, passed as
     * "songLirik".
     */
    String[] lirik = {
            "file:///android_asset/weblirik/mansyur.html#PelaminanBiru",
            "file:///android_asset/weblirik/mansyur.html#Penantian",
            "file:///android_asset/weblirik/mansyur.html#Pengorbanan",
            "file:///android_asset/weblirik/mansyur.html#Rani",
            "file:///android_asset/weblirik/mansyur.html#Santi",
            "file:///android_asset/weblirik/mansyur.html#TerimaDiaYangMalang",
            "file:///android_asset/weblirik/mansyur.html#UntukApaLagi",
            "file:///android_asset/weblirik/mansyur.html#AnganAngan",
            "file:///android_asset/weblirik/mansyur.html#BenaluCinta",
            "file:///android_asset/weblirik/mansyur.html#ButaKarenaCinta",
            "file:///android_asset/weblirik/mansyur.html#GadisPantura",
            "file:///android_asset/weblirik/mansyur.html#GelasRetak",
            "file:///android_asset/weblirik/mansyur.html#HitamHitamBuahManggis",
            "file:///android_asset/weblirik/mansyur.html#KumintaMaafmu"
    };

    /**
     * The single interstitial for this activity, loaded in onCreate and requested again after each
     * close.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_lagu);

        //AD
        AdView adView = findViewById(R.id.adView);
        // The banner gets its own request; the interstitial below is loaded with a separate one.
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        // The unit id comes from a string resource and has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading starts here so an ad may be ready by the first tap; until it arrives, isLoaded
        // returns false and taps go straight to the player.
        mInterstitialAd.loadAd(adRequest1);


        // The adapter is given only the titles, and the click handler treats row positions as
        // indices into all three arrays.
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
                        // An interstitial is shown once, so a fresh one is requested after each
                        // close for the next tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                // Three outcomes: if the ad is ready and the activity is in front, the ad is shown
                // and the launch waits for onAdClosed; if no ad is ready, the player starts at
                // once; if the ad is ready but the activity is paused, neither branch starts the
                // player.
                if (mInterstitialAd.isLoaded()) {
                          if (appnotinBackground == true) {
                              mInterstitialAd.show();
                        }
                    } else {
                    // Builds the same intent as onAdClosed, used directly when no ad is loaded.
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
        // Closes this activity directly instead of calling super.onBackPressed.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // From here on, taps will not show the ad.
        appnotinBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets taps show the ad again once the activity is back in front.
        appnotinBackground = true;
    }
}
