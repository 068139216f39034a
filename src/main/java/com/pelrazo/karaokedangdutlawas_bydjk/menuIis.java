/*
 * Lists ten songs and opens SongPlayer for the tapped row with its audio URL and lyrics anchor as
 * extras. A banner ad is requested once, and an interstitial is preloaded in onCreate. On a tap, a
 * loaded interstitial is shown first and SongPlayer is started from its onAdClosed, which also
 * requests the next interstitial. Otherwise SongPlayer starts immediately. onPause and onResume
 * maintain appnotinBackground, which must be true for the ad to show.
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

public class menuIis extends Activity {
    /**
     * Parallel arrays indexed by list position: title for display, songurl for the "songUrl"
     * extra, and lirik for the "songLirik" extra.
     */
    String[] title, songurl, lirik;
    InterstitialAd mInterstitialAd;
    /**
     * Tracks foreground state via onPause and onResume; read by the tap handler before show.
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
        // Preloads one interstitial so it may be ready for the first tap.
        mInterstitialAd.loadAd(adRequest);

        title = new String[]{
                "Mata Hati",
                "Pergi Tanpa Pesan",
                "Rindu", "Tanda Cinta",
                "Air Mata Tiada Arti",
                "Bagai Ranting Kering",
                "Bunga Seroja",
                "Dosa Dan Siksa",
                "Gelisah",
                "Hatiku Bukan Batu"
        };

        // One MP3 per title in the same order; row 0 gets the MataHati file and row 9 the
        // HatikuBukanBatu file.
        songurl = new String[]{
                "http://media.example/wp-content/uploads/2019/10/MataHati.mp3",
                "http://media.example/wp-content/uploads/2019/10/PergiTanpaPesan.mp3",
                "http://media.example/wp-content/uploads/2019/10/Rindu.mp3",
                "http://media.example/wp-content/uploads/2019/10/TandaCinta.mp3",
                "http://media.example/wp-content/uploads/2019/10/AirMataTiadaArti.mp3",
                "http://media.example/wp-content/uploads/2019/10/BagaiRantingKering.mp3",
                "http://media.example/wp-content/uploads/2019/10/BungaSeroja.mp3",
                "http://media.example/wp-content/uploads/2019/10/DosaDanSiksa.mp3",
                "http://media.example/wp-content/uploads/2019/10/Gelisah.mp3",
                "http://media.example/wp-content/uploads/2019/10/HatikuBukanBatu.mp3"
        };

        // Anchors in the bundled iis.html asset, one per title; SongPlayer receives the one at the
        // tapped position.
        lirik = new String[]{
                "file:///android_asset/weblirik/iis.html#MataHati",
                "file:///android_asset/weblirik/iis.html#PergiTanpaPesan",
                "file:///android_asset/weblirik/iis.html#Rindu",
                "file:///android_asset/weblirik/iis.html#TandaCinta",
                "file:///android_asset/weblirik/iis.html#AirMataTiadaArti",
                "file:///android_asset/weblirik/iis.html#BagaiRantingKering",
                "file:///android_asset/weblirik/iis.html#BungaSeroja",
                "file:///android_asset/weblirik/iis.html#DosaDanSiksa",
                "file:///android_asset/weblirik/iis.html#Gelisah",
                "file:///android_asset/weblirik/iis.html#HatikuBukanBatu"
        };

        listview listAdapter = new listview(this,title );
        ListView list=findViewById(R.id.listview);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Replacing the listener on each tap binds onAdClosed to this tap's position, so a
                // later close opens the matching song.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent done = new Intent(getApplicationContext(), SongPlayer.class);
                        done.putExtra("songUrl", songurl [position]);
                        done.putExtra("songLirik", lirik [position]);
                        startActivity(done);
                        // A new interstitial is requested after each close so the next tap can
                        // show one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                if (mInterstitialAd.isLoaded()){//syarat untuk menampilkan iklan
                    if (appnotinBackground){
                        mInterstitialAd.show();
                    }
                }else {
                    // Without a loaded ad, SongPlayer opens immediately with the same two extras.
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
