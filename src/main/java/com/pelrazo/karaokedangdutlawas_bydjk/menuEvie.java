/*
 * Shows a fixed song list and, on a tap, opens SongPlayer with the "songUrl" and "songLirik"
 * extras taken from the arrays at the tapped row. A banner ad and one interstitial are loaded in
 * onCreate. A tap either shows the ready interstitial, deferring SongPlayer to the ad's
 * onAdClosed, or opens SongPlayer directly when no ad has loaded. Each close of the ad triggers a
 * new interstitial request for the next tap. appnotinBackground, flipped by onPause and onResume,
 * gates the show call.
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

public class menuEvie extends Activity {
    /**
     * title, songurl and lirik are parallel arrays of 13 entries each; a row's position indexes
     * all three, so adding a song means adding it to each array at the same index.
     */
    String[] title, songurl, lirik;
    InterstitialAd mInterstitialAd;
    /**
     * Cleared in onPause and set again in onResume, so it reflects whether this list is in the
     * foreground.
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
        // This first request lets an ad be ready by the time the user picks a song.
        mInterstitialAd.loadAd(adRequest);

        title = new String[]{
                "Aku Rindu Padamu",
                "Bersabarlah",
                "Dokter Cinta",
                "dua kursi",
                "Duka Dalam Cinta",
                "Idaman Hati",
                "Kandas  & Imron",
                "Kasmaran",
                "Kuingin",
                "Permata Bunda",
                "Rembulan Malam",
                "1001 Hari",
                "Akhir Sebuah Cerita"
        };

        // Remote MP3 per song, in title order. For example, row 11 sends the 1001Hari MP3 together
        // with the evie.html#1001Hari lyrics anchor.
        songurl = new String[]{
                "http://media.example/wp-content/uploads/2019/10/AkuRinduPadamu.mp3",
                "http://media.example/wp-content/uploads/2019/10/Bersabarlah.mp3",
                "http://media.example/wp-content/uploads/2019/10/DokterCinta.mp3",
                "http://media.example/wp-content/uploads/2019/10/duakursi.mp3",
                "http://media.example/wp-content/uploads/2019/10/DukaDalamCinta.mp3",
                "http://media.example/wp-content/uploads/2019/10/IdamanHati.mp3",
                "http://media.example/wp-content/uploads/2019/10/Kandas&Imron.mp3",
                "http://media.example/wp-content/uploads/2019/10/Kasmaran.mp3",
                "http://media.example/wp-content/uploads/2019/10/Kuingin.mp3",
                "http://media.example/wp-content/uploads/2019/10/PermataBunda.mp3",
                "http://media.example/wp-content/uploads/2019/10/RembulanMalam.mp3",
                "http://media.example/wp-content/uploads/2019/10/1001Hari.mp3",
                "http://media.example/wp-content/uploads/2019/10/AkhirSebuahCerita.mp3"
        };

        // Each entry is an anchor in the bundled evie.html asset, named like the MP3 at the same
        // index.
        lirik = new String[]{
                "file:///android_asset/weblirik/evie.html#AkuRinduPadamu",
                "file:///android_asset/weblirik/evie.html#Bersabarlah",
                "file:///android_asset/weblirik/evie.html#DokterCinta",
                "file:///android_asset/weblirik/evie.html#duakursi",
                "file:///android_asset/weblirik/evie.html#DukaDalamCinta",
                "file:///android_asset/weblirik/evie.html#IdamanHati",
                "file:///android_asset/weblirik/evie.html#Kandas&Imron",
                "file:///android_asset/weblirik/evie.html#Kasmaran",
                "file:///android_asset/weblirik/evie.html#Kuingin",
                "file:///android_asset/weblirik/evie.html#PermataBunda",
                "file:///android_asset/weblirik/evie.html#RembulanMalam",
                "file:///android_asset/weblirik/evie.html#1001Hari",
                "file:///android_asset/weblirik/evie.html#AkhirSebuahCerita"
        };

        listview listAdapter = new listview(this,title );
        ListView list=findViewById(R.id.listview);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Set anew on each tap so the closing ad launches the song of the row just tapped;
                // the final position is captured by this anonymous listener.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent done = new Intent(getApplicationContext(), SongPlayer.class);
                        done.putExtra("songUrl", songurl [position]);
                        done.putExtra("songLirik", lirik [position]);
                        startActivity(done);
                        // The closed interstitial is spent, so another one is requested to serve a
                        // later tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                if (mInterstitialAd.isLoaded()){//syarat untuk menampilkan iklan
                    if (appnotinBackground){
                        mInterstitialAd.show();
                    }
                }else {
                    // This direct path sends exactly the same extras as onAdClosed, so SongPlayer
                    // receives the same data either way.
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
