/*
 * Robolectric tests for SongPlayer as the first row of the Elvy list opens it, with the stream
 * played by ShadowMediaPlayer. @Before registers media info for SONG. Each test then opens a
 * player and taps its buttons, checking the play/stop icon, the seek bar and time label, the
 * network check, handling of a failed stream, seeking, and the back and next buttons. Tests that
 * leave a song playing tap play once more at the end to stop it.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongPlayerTest {
    /**
     * This must equal the URL of the first row of the Elvy list, because player() reaches the song
     * only through that row.
     */
    static final String SONG = "http://media.example/wp-content/uploads/2019/10/KabutBiru.mp3";

    /** The stream is the host's: the test registers a 30 s song for the URL the first Elvy row plays. */
    @Before
    public void registerStream() {
        // MediaInfo(30000, 0) gives a 30000 ms duration and no preparation delay. This
        // registration is static state, so it is redone before each test and again after
        // resetStaticState.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    /** The player as the first row of the Elvy list opens it. */
    static SongPlayer player() throws Exception {
        // Builds menuElvy directly, skipping the splash and home screens, and opens the intent
        // that row 0 records.
        return Screens.open(SongMenuTest.tapSong(Robolectric.buildActivity(menuElvy.class).setup().get(), 0));
    }

    /**
     * Compares the play button by the resource id its drawable was created from, which tells
     * ic_play from ic_stop.
     */
    static int icon(SongPlayer player) {
        return shadowOf(((ImageView) player.findViewById(R.id.songPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void webViewShowsTheRowsLyricsPage() throws Exception {
        SongPlayer player = player();
        WebView lyrics = player.findViewById(R.id.wbv);
        assertEquals("file:///android_asset/weblirik/elvy.html#KabutBiru", shadowOf(lyrics).getLastLoadedUrl());
        // The anchor the WebView loads must exist as a section id in the bundled page, not only in
        // the URL.
        assertTrue(SongMenuTest.headings(player, "weblirik/elvy.html").containsKey("KabutBiru"));
    }

    @Test
    public void playStreamsTheSongAndASecondTapStopsIt() throws Exception {
        SongPlayer player = player();
        SeekBar bar = player.findViewById(R.id.songProgress);
        assertEquals(R.mipmap.ic_play, icon(player));

        player.findViewById(R.id.songPlay).performClick();
        assertTrue(player.songPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(SONG), shadowOf(player.songPlayer).getDataSource());
        // The bar's maximum comes from the registered 30000 ms duration, so bar units are
        // milliseconds.
        assertEquals(30000, bar.getMax());
        assertEquals(R.mipmap.ic_stop, icon(player));

        // the bar follows the song: 2.5 s later it stands at 2500 ms and reads "Waktu 00:03"
        ShadowLooper.idleMainLooper(2500, MILLISECONDS);
        // The progress can arrive only after real time passes, so the loop polls up to 50 × 100
        // ms, about 5 s. The idle afterwards runs whatever updates that posted to the main looper.
        for (int wait = 0; wait < 50 && bar.getProgress() != 2500; wait++) {
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(2500, bar.getProgress());
        // 2500 ms reads as 00:03 because the label rounds partial seconds up: 2.5 s becomes 3.
        assertEquals("Waktu 00:03", ((TextView) player.findViewById(R.id.songTime)).getText().toString());

        player.findViewById(R.id.songPlay).performClick();
        // Stopping drops the player field to null and returns the bar to 0, so the next tap must
        // build a new player.
        assertNull(player.songPlayer);
        assertEquals(0, bar.getProgress());
        assertEquals(R.mipmap.ic_play, icon(player));

        // a third tap plays again
        player.findViewById(R.id.songPlay).performClick();
        assertTrue(player.songPlayer.isPlaying());
        player.findViewById(R.id.songPlay).performClick();
    }

    @Test
    public void withoutNetworkPlayOnlyToasts() throws Exception {
        SongPlayer player = player();
        // With no active network info, maafinternet.isNetworkConnected returns false.
        shadowOf((ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        player.findViewById(R.id.songPlay).performClick();
        assertEquals("MAAF INTERNET WAJIB TERSAMBUNG, UNTUK MEMUTAR LAGU", ShadowToast.getTextOfLatestToast());
        // The player object exists but is still IDLE, so no data source was set and nothing was
        // prepared.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player.songPlayer).getState());
        assertEquals(R.mipmap.ic_play, icon(player));
    }

    /** A stream that can't be reached puts the play icon back with a message, and a later tap still plays. */
    @Test
    public void failedStreamShowsPlayAgainWithAMessage() throws Exception {
        SongPlayer player = player();
        // Setting this data source now throws the IOException, which stands for an unreachable
        // stream.
        ShadowMediaPlayer.addException(DataSource.toDataSource(SONG), new IOException("unreachable"));

        player.findViewById(R.id.songPlay).performClick();
        assertEquals(R.mipmap.ic_play, icon(player));
        assertEquals("LAGU GAGAL DIPUTAR, COBA LAGI", ShadowToast.getTextOfLatestToast());

        // Clearing static state removes both the exception and the media info, so the stream is
        // registered again before the retry.
        ShadowMediaPlayer.resetStaticState();
        registerStream();
        player.findViewById(R.id.songPlay).performClick();
        assertTrue(player.songPlayer.isPlaying());
        player.findViewById(R.id.songPlay).performClick();
    }

    @Test
    public void dragWhilePlayingSeeksAndLabelShowsWholeSecondsRoundedUp() throws Exception {
        SongPlayer player = player();
        SeekBar bar = player.findViewById(R.id.songProgress);
        TextView label = player.findViewById(R.id.songTime);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        player.findViewById(R.id.songPlay).performClick();

        drag.onStartTrackingTouch(bar);
        // 12001 ms shows 00:13, since 12.001 s rounds up to the next whole second.
        bar.setProgress(12001);
        assertEquals("Waktu 00:13", label.getText().toString());
        // The seek is applied when tracking stops, and the idle runs it. Afterwards the position
        // is exactly 12001 and playback continues.
        drag.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
        assertEquals(12001, player.songPlayer.getCurrentPosition());
        assertTrue(player.songPlayer.isPlaying());
        player.findViewById(R.id.songPlay).performClick();
    }

    @Test
    public void dragWhileStoppedResetsTheBarAndPlayStillStarts() throws Exception {
        SongPlayer player = player();
        SeekBar bar = player.findViewById(R.id.songProgress);

        // While nothing plays, any move of the bar is put back to 0 and the label stays at 00:00.
        bar.setProgress(40);
        assertEquals(0, bar.getProgress());
        assertEquals("Waktu 00:00", ((TextView) player.findViewById(R.id.songTime)).getText().toString());
        assertEquals(R.mipmap.ic_play, icon(player));

        player.findViewById(R.id.songPlay).performClick();
        assertTrue(player.songPlayer.isPlaying());
        player.findViewById(R.id.songPlay).performClick();
    }

    @Test
    public void backAndNextCloseThePlayer() throws Exception {
        // Each button finishes its own player, so a fresh player is opened for each check.
        SongPlayer back = player();
        back.findViewById(R.id.songBack).performClick();
        assertTrue(back.isFinishing());

        SongPlayer next = player();
        next.findViewById(R.id.songNext).performClick();
        assertTrue(next.isFinishing());
    }
}
