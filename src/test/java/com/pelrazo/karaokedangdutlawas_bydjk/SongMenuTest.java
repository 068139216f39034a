/*
 * Robolectric tests for the singer grid and the song lists it opens, reached from the home screen
 * through LaunchAndHomeTest.home() and Screens. The helpers build views through the adapters,
 * perform item clicks, and then open or return the intent each tap recorded. The tests check nine
 * cells with consecutive cover drawables and a matching list for each cell. They also check that a
 * row starts SongPlayer with songUrl and songLirik extras, and that in every list the mp3 name,
 * the lyrics anchor and the bundled HTML heading agree. headings() parses a lyrics asset page and
 * is reused by SongPlayerTest.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongMenuTest {

    /**
     * Reaches the grid the way a user does: home screen, then the mulai button, then the intent it
     * recorded.
     */
    static Frame_menu grid() throws Exception {
        Go_Start home = LaunchAndHomeTest.home();
        home.findViewById(R.id.mulai).performClick();
        return Screens.open(Screens.next(home));
    }

    /**
     * The view comes from the adapter with a null convertView, so it is a fresh view that is not
     * attached to the grid. That is enough to read its content and to pass to performItemClick.
     */
    static View cell(Frame_menu frame, int position) {
        GridView grid = frame.findViewById(R.id.gridview);
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Taps a cell of the grid and opens the singer's song list it names. */
    static Activity tapSinger(Frame_menu frame, int position) throws Exception {
        GridView grid = frame.findViewById(R.id.gridview);
        // The position is also passed as the row id, so the app's listener may use either one.
        grid.performItemClick(cell(frame, position), position, position);
        return Screens.open(Screens.next(frame));
    }

    /** Taps a row of a song list and returns the intent it starts. */
    static Intent tapSong(Activity list, int position) {
        ListView rows = list.findViewById(R.id.listview);
        // Rows are built the same detached way as grid cells, and the tap is followed by reading
        // the recorded intent without opening it.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return Screens.next(list);
    }

    @Test
    public void gridShowsNineSingersAndOpensEachList() throws Exception {
        Frame_menu frame = grid();
        GridView grid = frame.findViewById(R.id.gridview);
        assertEquals(9, grid.getAdapter().getCount());

        for (int i = 0; i < 9; i++) {
            View cell = cell(frame, i);
            ImageView cover = cell.findViewById(R.id.imcover);
            // Cell i must be built from resource id cv1 + i, so the covers need consecutive ids in
            // grid order.
            assertEquals(R.drawable.cv1 + i, shadowOf(cover.getDrawable()).getCreatedFromResId());
            String name = ((TextView) cell.findViewById(R.id.textcover)).getText().toString();

            Activity list = tapSinger(frame, i);
            // the list that opens is the singer's the cell names, e.g. "Lagu Rhoma Irama" opens menuRhoma
            assertTrue(name, name.contains(list.getClass().getSimpleName().substring("menu".length())));
        }

        // Back on the grid finishes it rather than staying open.
        frame.onBackPressed();
        assertTrue(frame.isFinishing());
    }

    @Test
    public void songRowOpensPlayerWithThatRowsSongAndLyrics() throws Exception {
        Activity elvy = tapSinger(grid(), 0);

        // Row 1 is the second song of the first list. Its mp3 name and its lyrics anchor are both
        // MandiSusu.
        Intent song = tapSong(elvy, 1);
        assertEquals(SongPlayer.class.getName(), song.getComponent().getClassName());
        assertEquals("http://media.example/wp-content/uploads/2019/10/MandiSusu.mp3", song.getStringExtra("songUrl"));
        assertEquals("file:///android_asset/weblirik/elvy.html#MandiSusu", song.getStringExtra("songLirik"));

        elvy.onBackPressed();
        assertTrue(elvy.isFinishing());
    }

    /**
     * Group 1 is the asset path as AssetManager.open takes it, and group 2 is the anchor after
     * '#'.
     */
    private static final Pattern LIRIK = Pattern.compile("file:///android_asset/(weblirik/\\w+\\.html)#(.+)");
    /**
     * Matches only an h2 that directly follows the section tag with no whitespace between them.
     * Group 1 is the id and group 2 is the heading text.
     */
    private static final Pattern SECTION = Pattern.compile("<section id=\"([^\"]+)\"><h2>([^<]+)</h2>");

    /** In every list, each row's title, song URL and lyrics anchor belong to one song. */
    @Test
    public void everyRowPlaysAnMp3NamedAfterItsAnchorAndItsPageHoldsTheAnchor() throws Exception {
        Frame_menu frame = grid();
        Map<String, Map<String, String>> pages = new HashMap<>();
        int songs = 0;
        for (int i = 0; i < 9; i++) {
            Activity list = tapSinger(frame, i);
            ListView rows = list.findViewById(R.id.listview);
            int count = rows.getAdapter().getCount();
            // Reads the list activity's songurl and lirik String[] fields by reflection. Their
            // lengths must equal the adapter count, so no row indexes past either array.
            for (String array : new String[] {"songurl", "lirik"}) {
                assertEquals(list.getClass().getSimpleName() + "." + array,
                        count, ((String[]) list.getClass().getDeclaredField(array).get(list)).length);
            }
            for (int row = 0; row < count; row++) {
                String title = ((TextView) rows.getAdapter().getView(row, null, rows)).getText().toString();
                Intent song = tapSong(list, row);
                Matcher lirik = LIRIK.matcher(song.getStringExtra("songLirik"));
                assertTrue(song.getStringExtra("songLirik"), lirik.matches());
                String anchor = lirik.group(2);
                assertTrue(title + ": " + song.getStringExtra("songUrl"),
                        song.getStringExtra("songUrl").matches("http://[^#]+/" + Pattern.quote(anchor) + "\\.mp3"));
                // Each lyrics page is parsed once and cached by its path, since many rows share a
                // page.
                if (!pages.containsKey(lirik.group(1))) {
                    pages.put(lirik.group(1), headings(list, lirik.group(1)));
                }
                // The title is trimmed before it is compared, so padding around row titles is
                // allowed but the heading must match exactly.
                assertEquals(title + ": " + anchor, title.trim(), pages.get(lirik.group(1)).get(anchor));
                songs++;
            }
        }
        // 119 is the total number of rows over all nine lists, so adding or removing a song
        // changes this count.
        assertEquals(119, songs);
    }

    /** The headings of a bundled lyrics page, by the id of their section. */
    static Map<String, String> headings(Activity activity, String page) throws Exception {
        Map<String, String> byId = new HashMap<>();
        try (InputStream in = activity.getAssets().open(page)) {
            // readAllBytes needs Java 9 or later; the page is decoded as UTF-8 in one pass and
            // scanned for every section.
            Matcher section = SECTION.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (section.find()) {
                // Only &amp; is decoded, so ids and headings containing '&' compare equal to the
                // anchors and titles; other entities stay as written.
                byId.put(section.group(1).replace("&amp;", "&"), section.group(2).replace("&amp;", "&"));
            }
        }
        return byId;
    }
}
