/*
 * Offers a five-song list; tapping a row opens SongPlayer with that row's MP3 URL and lyrics
 * anchor. onCreate loads a banner ad and preloads an interstitial. A tap shows the interstitial
 * when it is loaded and SongPlayer starts once the ad closes, while an unloaded ad means
 * SongPlayer starts at once. After each close, another interstitial is requested.
 * appnotinBackground follows onPause and onResume to gate showing the ad.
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

public class menuItje extends Activity {
    /**
     * The three arrays each hold five entries in matching order; position 2 maps to
     * AdaRinduAdaRagu in all of them.
     */
    String[] title, songurl, lirik;
    InterstitialAd mInterstitialAd;
    /**
     * Set false in onPause and true in onResume; the tap handler only calls show while it is true.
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
        mInterstitialAd.loadAd(adRequest);

        title = new String[]{
                "Ratu Sehari",
                "Satu Malam",
                "Ada Rindu Ada Ragu",
                "Badai Biru",
                "Duh Engkang"
        };

        songurl = new String[]{
                "http://media.example/wp-content/uploads/2019/10/RatuSehari.mp3",
                "http://media.example/wp-content/uploads/2019/10/SatuMalam.mp3",
                "http://media.example/wp-content/uploads/2019/10/AdaRinduAdaRagu.mp3",
                "http://media.example/wp-content/uploads/2019/10/BadaiBiru.mp3",
                "http://media.example/wp-content/uploads/2019/10/DuhEngkang.mp3"
        };

        // Anchors inside the bundled itje.html asset, sent as the songLirik extra.
        lirik = new String[]{
                "file:///android_asset/weblirik/itje.html#RatuSehari",
                "file:///android_asset/weblirik/itje.html#SatuMalam",
                "file:///android_asset/weblirik/itje.html#AdaRinduAdaRagu",
                "file:///android_asset/weblirik/itje.html#BadaiBiru",
                "file:///android_asset/weblirik/itje.html#DuhEngkang"
        };

        listview listAdapter = new listview(this,title );
        ListView list=findViewById(R.id.listview);
        list.setAdapter(listAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Reassigned per tap so onAdClosed starts the song of the row just tapped.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent done = new Intent(getApplicationContext(), SongPlayer.class);
                        done.putExtra("songUrl", songurl [position]);
                        done.putExtra("songLirik", lirik [position]);
                        startActivity(done);
                        // Prepares another interstitial for a later tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                if (mInterstitialAd.isLoaded()){//syarat untuk menampilkan iklan
                    if (appnotinBackground){
                        mInterstitialAd.show();
                    }
                }else {
                    // No ad loaded, so SongPlayer starts now with the same extras as the ad path.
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
