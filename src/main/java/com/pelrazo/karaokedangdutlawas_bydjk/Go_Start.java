/*
 * Start screen with a banner ad, a promo tile that opens a store listing, and play, share and exit
 * buttons. Play opens Frame_menu, share opens a system chooser with a plain-text message, and exit
 * finishes this activity. The back key needs two presses within two seconds. The first press sets
 * twicetoExit and shows a toast, and a delayed Handler task clears the flag again.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Go_Start extends Activity {

    /**
     * This is true only in the two seconds after a first back press.
     */
    boolean twicetoExit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.go_start);

        AdView mAds = findViewById(R.id.adView);
        AdRequest mRequest = new AdRequest.Builder().build();
        mAds.loadAd(mRequest);

        RelativeLayout applawas = findViewById(R.id.applawas);
        applawas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.karaokekoplo"));
                // Restricting the intent to the store app's package means startActivity throws
                // ActivityNotFoundException where that app is missing.
                intent.setPackage("com.android.vending"); //go to google play
                startActivity(intent);
            }
        });

        Button playButton = findViewById(R.id.mulai);
        Button shareButton = findViewById(R.id.bagikan);
        Button exitButton = findViewById(R.id.keluar);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent playIntent = new Intent(getApplicationContext(), Frame_menu.class);
                startActivity(playIntent);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, "Mantab Jiwa Boskuh : https://play.google.com/store/apps/details?id=com.example.karaokelawas");
                // createChooser always shows the app picker with the given title, instead of using
                // a default share target.
                startActivity(Intent.createChooser(intent,"BAGIKAN LEWAT:"));
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed(){
        // The second press inside the window exits. The early return skips posting another reset
        // timer.
        if(twicetoExit){
            super.onBackPressed();
            return;
        }else{
            this.twicetoExit = true;
            Toast.makeText(this,"Pencet kembali lagi untuk keluar",Toast.LENGTH_SHORT).show();
        }

        // Each first press posts its own reset 2000 ms later. Presses at 0 s and 1.5 s exit;
        // presses at 0 s and 2.5 s only show the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                twicetoExit = false;
            }
        },2000);
    }
}
