/*
 * Robolectric tests that drive the app from its launcher entry through the splash screen to the
 * home screen. Each screen is started from the intent the one before it recorded, through Screens.
 * Time moves only when the test idles the main looper by a set amount, so the delays can be pinned
 * to the millisecond. The tests cover the 5 s splash delay, an interstitial that is ready during a
 * pause, the intents of the home buttons, and the rule that back must be pressed twice. home() is
 * the shared way to a running home screen and is reused by SongMenuTest.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    /** The app's start: the launcher entry shows the splash, then the home screen after 5 s. */
    @Test
    public void launcherOpensHomeAfterFiveSeconds() throws Exception {
        // launch() resolves the MAIN/LAUNCHER intent against the manifest, so this also checks
        // that the manifest makes the splash the entry point.
        Activity splash = Screens.launch();
        assertTrue(splash instanceof Splashforkaraoke);

        // Starting the screen itself moves the clock a few frames on.
        ShadowLooper.idleMainLooper(4900, MILLISECONDS);
        // After 4900 ms idled the delay has not run out, so no intent is recorded yet; the next
        // 100 ms crosses it, which pins the delay between these two bounds.
        assertNull(Screens.next(splash));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        // open() fails with an AssertionError if the home activity is not declared in the
        // manifest, not only if the class is wrong.
        Activity home = Screens.open(Screens.next(splash));
        assertTrue(splash.isFinishing());
        assertTrue(home instanceof Go_Start);
        assertFalse(home.isFinishing());
    }

    /** An ad that is ready while the user is away when the delay ends shows once the splash is back. */
    @Test
    public void adReadyWhileAwayShowsWhenTheSplashReturns() throws Exception {
        // setup() runs create, start and resume, so the splash has already built its own ad and
        // started its timer before the field is swapped.
        ActivityController<Splashforkaraoke> splash = Robolectric.buildActivity(Splashforkaraoke.class).setup();
        final boolean[] shown = {false};
        // The anonymous subclass reports a loaded ad and records show() in a one-element array,
        // because a local captured by an inner class must be effectively final.
        splash.get().mInterstitialAd = new InterstitialAd(splash.get()) {
            @Override public boolean isLoaded() { return true; }
            @Override public void show() { shown[0] = true; }
        };
        // The full 5000 ms passes while the splash is paused, so the ad must not be shown then,
        // only after resume.
        splash.pause();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertFalse(shown[0]);
        splash.resume();
        assertTrue(shown[0]);
    }

    /**
     * Idles the full 5000 ms that the first test proves is enough, then opens the home screen from
     * the intent the splash recorded.
     */
    static Go_Start home() throws Exception {
        Activity splash = Screens.launch();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        return Screens.open(Screens.next(splash));
    }

    @Test
    public void homeButtonsOpenMenuShareStoreAndClose() throws Exception {
        Go_Start home = home();

        // getNextStartedActivity removes the intent it returns, so each later next() sees only the
        // intent from the following click.
        home.findViewById(R.id.mulai).performClick();
        assertTrue(Screens.open(Screens.next(home)) instanceof Frame_menu);

        home.findViewById(R.id.bagikan).performClick();
        // The share button wraps ACTION_SEND in a chooser, so the real send intent is read from
        // EXTRA_INTENT.
        Intent chooser = Screens.next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the store-link prefix is checked; the id after it may be any package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        home.findViewById(R.id.applawas).performClick();
        Intent store = Screens.next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store button sets an explicit package, so the link opens in that store app rather
        // than a browser.
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        assertFalse(home.isFinishing());
        home.findViewById(R.id.keluar).performClick();
        assertTrue(home.isFinishing());
    }

    /** Back twice within 2 s closes; a second press after more than 2 s only starts the count again. */
    @Test
    public void backClosesOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        Go_Start home = home();

        // The first press only shows the toast and starts the 2 s window.
        home.onBackPressed();
        assertEquals("Pencet kembali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        // At 2001 ms the window has passed, so this press counts as a new first press: a second
        // toast and no finish.
        ShadowLooper.idleMainLooper(2001, MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // This press comes 1999 ms after the last one, inside the window, so the screen finishes.
        // Counted from the first press, that is 2001 + 1999 = 4000 ms.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
