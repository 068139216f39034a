/*
 * Streams one song from the "songUrl" intent extra and loads the "songLirik" extra into a WebView,
 * under a banner ad. The play button calls playSong, which toggles: a playing song is stopped and
 * its player released and nulled; otherwise a player is created if needed, prepared, started, and
 * a worker thread running run() is launched. That thread copies the playback position into the
 * seek bar each second. The seek bar listener formats and places the time label, and it tears down
 * a player that is not playing whenever progress moves. songPlayer is shared by the main thread
 * and that worker thread.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SongPlayer extends Activity implements Runnable {
    /**
     * This starts as an idle player. clearMediaPlayer sets it to null and playSong builds a new
     * one, which is why every use checks for null first.
     */
    MediaPlayer songPlayer = new MediaPlayer();
    ImageView playButton;
    SeekBar songProgress;
    /**
     * This flag only carries information from the stop branch to the start check inside one
     * playSong call.
     */
    boolean justStopped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.songplayer);

        AdView mAds = findViewById(R.id.adView);
        AdRequest mRequest = new AdRequest.Builder().build();
        mAds.loadAd(mRequest);

        // The extra is used directly as the URL the WebView loads, with JavaScript enabled.
        String songLirik = getIntent().getStringExtra("songLirik");

        WebView wbv = findViewById(R.id.wbv);
        wbv.getSettings().setJavaScriptEnabled(true);
        wbv.loadUrl(songLirik);

        ImageView btnBack = findViewById(R.id.songBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });

        ImageView btnNext = findViewById(R.id.songNext);
        // Next behaves exactly like back and just closes the player screen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });

        playButton = findViewById(R.id.songPlay);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is attempted only when maafinternet.isNetworkConnected returns true;
                // otherwise only a toast is shown.
                if(maafinternet.isNetworkConnected(getApplicationContext())) {
                    playSong();
                }else{
                    Toast.makeText(getApplicationContext(),"MAAF INTERNET WAJIB TERSAMBUNG, UNTUK MEMUTAR LAGU",Toast.LENGTH_SHORT).show();
                }
            }
        });

        final TextView songTime = findViewById(R.id.songTime);
        songProgress = findViewById(R.id.songProgress);
        songProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                songTime.setVisibility(View.VISIBLE);

                // Progress is in milliseconds, and this rounds up to whole seconds. For example,
                // 12345 ms gives 13 and the label "Waktu 00:13"; 75000 ms gives "Waktu 01:15".
                int track = (int) Math.ceil(progress/1000f);
                songTime.setText(String.format(Locale.US, "Waktu %02d:%02d", track / 60, track % 60));

                // Place the time label above the seek bar thumb
                double percent = progress / (double) seekBar.getMax();
                int offset = seekBar.getThumbOffset();
                int seekWidth = seekBar.getWidth();
                int val = (int) Math.round(percent * (seekWidth - 2 * offset));
                int labelWidth = songTime.getWidth();

                songTime.setX(offset + seekBar.getX() + val - Math.round(percent * offset)  - Math.round(percent * labelWidth / 2));

                // Progress that moves while nothing plays, such as a drag before play, clears the
                // player and resets the bar. The nested setProgress(0) re-enters this method but
                // stops here, because progress is 0 and songPlayer is now null.
                if (progress > 0 && songPlayer != null && !songPlayer.isPlaying()){
                    clearMediaPlayer();
                    playButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_play));
                    songProgress.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                songTime.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(songPlayer != null && songPlayer.isPlaying()){
                    // A drag only seeks while audio is playing. Otherwise the reset in
                    // onProgressChanged applies.
                    songPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    public void playSong(){
        String url = getIntent().getStringExtra("songUrl");
        try{

            // The play button toggles. If a song is playing, stop it and set justStopped so the
            // start block below is skipped. Then reset it, so the next tap starts playback again.
            if(songPlayer != null && songPlayer.isPlaying()){
                clearMediaPlayer();
                songProgress.setProgress(0);
                justStopped = true;
                playButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_play));
            }
            if (!justStopped) {
                // This runs after an earlier stop nulled the player, so each new start uses a
                // fresh instance.
                if (songPlayer == null) {
                    songPlayer = new MediaPlayer();
                }
                playButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_stop));
                songPlayer.setDataSource(url);
                // prepare() is synchronous and returns only once the stream is ready, so the
                // duration read below is valid.
                songPlayer.prepare();
                songPlayer.setVolume(0.5f, 0.5f);
                songPlayer.setLooping(true);
                // The bar's range is the duration in milliseconds, so getCurrentPosition values
                // map onto it directly.
                songProgress.setMax(songPlayer.getDuration());
                songPlayer.start();
                // A new worker thread is started for each start. It ends once the player stops or
                // is cleared.
                new Thread(this).start();
            }
            justStopped = false;
        }catch(Exception e){
            e.printStackTrace();
            // A stream that fails leaves the player idle again, so the next tap can set it anew.
            if (songPlayer != null) {
                songPlayer.reset();
            }
            playButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_play));
            Toast.makeText(getApplicationContext(),"LAGU GAGAL DIPUTAR, COBA LAGI",Toast.LENGTH_SHORT).show();
        }
    }

    public void run() {
        // A stop on the main thread may release or clear the player between any two calls here;
        // the thread then just ends.
        try {
            int currentPosition= songPlayer.getCurrentPosition();
            int total = songPlayer.getDuration();

            while (songPlayer != null && songPlayer.isPlaying() && currentPosition < total) {
                // The position is sampled once per second, so the bar and label move in one-second
                // steps.
                Thread.sleep(1000);
                currentPosition= songPlayer.getCurrentPosition();
                songProgress.setProgress(currentPosition);
            }
        } catch (Exception e) {
            return;
        }
    }

    private void clearMediaPlayer() {
        // A released player cannot be reused. Nulling the field makes playSong and the other null
        // checks create or skip a player instead.
        songPlayer.stop();
        songPlayer.release();
        songPlayer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A player that is not playing is released here without stop().
        if (songPlayer != null && songPlayer.isPlaying()) {
            clearMediaPlayer();
        }
        if (songPlayer != null) {
            songPlayer.release();
        }
    }
}
