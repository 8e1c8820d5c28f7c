/*
 * Tests FindInFilesAdapter under Robolectric in a real RecyclerView, reading each row's two
 * TextViews by their ids. Each test checks row order, the blue parts marking the query, how long
 * text is cut, which result a tap emits after rows move, or which rows are bound again after an
 * update.
 */
package com.zalrotix.noblenote.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrotix.noblenote.ViewIds;
import com.zalrotix.noblenote.model.NoteFile;
import com.zalrotix.noblenote.model.SearchResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindInFilesAdapterTest {

    private final FindInFilesAdapter adapter = new FindInFilesAdapter();
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
    private final SearchResult work = new SearchResult(new NoteFile("/notes/Work/plan.txt"), "The Plan: plan it");
    private final SearchResult home = new SearchResult(new NoteFile("/notes/Home/list.txt"), "no plan");

    @Before
    public void showResults() {
        list.setAdapter(adapter);
        adapter.setQuery("plan");
        // Work is given before Home, but the tests expect Home's row first, ordered by file name.
        adapter.updateItems(Arrays.asList(work, home));
    }

    private TextView text(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    /** The start and end of each coloured part of a row's text. */
    private static List<Integer> coloured(TextView view) {
        Spanned text = (Spanned) view.getText();
        List<Integer> bounds = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(Color.BLUE, span.getForegroundColor());
            bounds.addAll(Arrays.asList(text.getSpanStart(span), text.getSpanEnd(span)));
        }
        return bounds;
    }

    @Test
    public void rowsSortedByFileNameWithEveryMatchColoured() {
        assertEquals(2, list.getChildCount());
        assertEquals("Home / list.txt", text(0, ViewIds.text1).getText().toString());
        // In "no plan", the match "plan" runs from 3 to 7.
        assertEquals(Arrays.asList(3, 7), coloured(text(0, ViewIds.text2)));
        assertEquals("Work / plan.txt", text(1, ViewIds.text1).getText().toString());
        // The file name is coloured too: "plan" in "Work / plan.txt" runs from 7 to 11.
        assertEquals(Arrays.asList(7, 11), coloured(text(1, ViewIds.text1)));
        // Matching ignores case: "The Plan: plan it" has "Plan" from 4 to 8 and "plan" from 10 to
        // 14.
        assertEquals(Arrays.asList(4, 8, 10, 14), coloured(text(1, ViewIds.text2)));
    }

    @Test
    public void longTextStartsTwentyCharactersBeforeTheFirstMatch() {
        // Forty digits and a space put "plan" at 41, and twenty characters before that is index
        // 21, so the shown text starts there after an ellipsis.
        String text = "0123456789012345678901234567890123456789 plan";
        adapter.updateItems(Arrays.asList(new SearchResult(new NoteFile("/notes/Home/long.txt"), text)));
        assertEquals("\u2026" + text.substring(21), text(0, ViewIds.text2).getText().toString());
    }

    @Test
    public void tappedRowIsEmittedAfterRowsMoved() {
        List<SearchResult> clicked = new ArrayList<>();
        adapter.getItemClicks().subscribe(clicked::add);
        // archive.txt sorts before list.txt and plan.txt, so it goes in at row 0 and work moves to
        // row 2; the tap there must still emit work.
        SearchResult archive = new SearchResult(new NoteFile("/notes/Old/archive.txt"), "plan");
        adapter.updateItems(Arrays.asList(work, home, archive));
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(work), clicked);
    }

    @Test
    public void updateBindsAgainOnlyTheRowWhoseTextChanged() {
        // Kept to show that the Home row is not bound again: the same view stays, and its colours
        // still mark "plan", not "done".
        TextView homeRow = text(0, ViewIds.text2);
        adapter.setQuery("done");
        adapter.updateItems(Arrays.asList(new SearchResult(work.getFile(), "all done"), home));
        assertSame(homeRow, text(0, ViewIds.text2));
        assertEquals(Arrays.asList(3, 7), coloured(homeRow));
        assertEquals("all done", text(1, ViewIds.text2).getText().toString());
        // In "all done", "done" runs from 4 to 8.
        assertEquals(Arrays.asList(4, 8), coloured(text(1, ViewIds.text2)));
    }
}
