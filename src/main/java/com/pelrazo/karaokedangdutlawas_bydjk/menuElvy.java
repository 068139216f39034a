/*
 * Lists a fixed set of songs and opens SongPlayer for the tapped one, passing the audio URL and
 * lyrics page taken from the arrays at the same index. A banner ad loads on creation, and one
 * interstitial is requested up front. On each tap, a ready interstitial is shown and SongPlayer
 * opens only when it closes, after which a new interstitial is requested. With no ad ready,
 * SongPlayer opens straight away. onPause and onResume keep appnotinBackground current for that
 * check.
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

public class menuElvy extends Activity {
    /**
     * Three parallel arrays: index i of title, songurl and lirik describes one song, so all three
     * must keep the same length and order.
     */
    String[] title, songurl, lirik;
    InterstitialAd mInterstitialAd;
    /**
     * False between onPause and onResume; the click handler shows an interstitial only while it is
     * true.
     */
    boolean appnotinBackground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_lagu);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerAdRequest);

       mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading here gives the ad time to become ready before the first tap; later loads are
        // requested in onAdClosed.
        mInterstitialAd.loadAd(adRequest);

        title = new String[]{
                "Kabut Biru",
                "Mandi Susu",
                "MANJA","MENGAPA MERANA",
                "Pesta Panen", "Salam Sayang",
                "Sengaja","Tangis Bahagia",
                "Air Mata Darah",
                "Baju Pengantin",
                "Cinta Berduri",
                "Cinta dalam derita"
        };

        // Each entry is a remote MP3 named after the song's lyrics anchor at the same index.
        songurl = new String[]{
                "http://media.example/wp-content/uploads/2019/10/KabutBiru.mp3",
                "http://media.example/wp-content/uploads/2019/10/MandiSusu.mp3",
                "http://media.example/wp-content/uploads/2019/10/MANJA.mp3",
                "http://media.example/wp-content/uploads/2019/10/MENGAPAMERANA.mp3",
                "http://media.example/wp-content/uploads/2019/10/PestaPanen.mp3",
                "http://media.example/wp-content/uploads/2019/10/SalamSayang.mp3",
                "http://media.example/wp-content/uploads/2019/10/Sengaja.mp3",
                "http://media.example/wp-content/uploads/2019/10/TangisBahagia.mp3",
                "http://media.example/wp-content/uploads/2019/10/AirMataDarah.mp3",
                "http://media.example/wp-content/uploads/2019/10/BajuPengantin.mp3",
                "http://media.example/wp-content/uploads/2019/10/CintaBerduri.mp3",
                "http://media.example/wp-content/uploads/2019/10/Cintadalamderita.mp3"
        };

        // Lyrics are anchors inside the bundled elvy.html asset, sent as the songLirik extra.
        // Index 0 points to the KabutBiru anchor, matching the first title.
        lirik = new String[]{
                "file:///android_asset/weblirik/elvy.html#KabutBiru",
                "file:///android_asset/weblirik/elvy.html#MandiSusu",
                "file:///android_asset/weblirik/elvy.html#MANJA",
                "file:///android_asset/weblirik/elvy.html#MENGAPAMERANA",
                "file:///android_asset/weblirik/elvy.html#PestaPanen",
                "file:///android_asset/weblirik/elvy.html#SalamSayang",
                "file:///android_asset/weblirik/elvy.html#Sengaja",
                "file:///android_asset/weblirik/elvy.html#TangisBahagia",
                "file:///android_asset/weblirik/elvy.html#AirMataDarah",
                "file:///android_asset/weblirik/elvy.html#BajuPengantin",
                "file:///android_asset/weblirik/elvy.html#CintaBerduri",
                "file:///android_asset/weblirik/elvy.html#Cintadalamderita"
        };

        listview listAdapter = new listview(this,title );
        ListView list=findViewById(R.id.listview);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The listener is replaced on every tap, so closing the ad opens the song captured
                // by this tap's final position rather than an earlier one.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent done = new Intent(getApplicationContext(), SongPlayer.class);
                        done.putExtra("songUrl", songurl [position]);
                        done.putExtra("songLirik", lirik [position]);
                        startActivity(done);
                        // Requests a fresh interstitial for the next tap, since the one just
                        // closed has been used.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                if (mInterstitialAd.isLoaded()){//syarat untuk menampilkan iklan
                    if (appnotinBackground){
                        mInterstitialAd.show();
                    }
                }else {
                    // With no ad ready, SongPlayer opens at once with the same two extras the ad
                    // path sends.
                    Intent done = new Intent(getApplicationContext(), SongPlayer.class);
                    done.putExtra("songUrl", songurl [position]);
                    done.putExtra("songLirik", lirik [position]);
                    startActivity(done);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.finish();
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
    }
}
