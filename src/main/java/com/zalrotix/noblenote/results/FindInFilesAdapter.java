/*
 * Displays search results in a RecyclerView, each row showing the result's folder and file name
 * plus the found text, with matches of the current query coloured blue. updateItems sorts incoming
 * results by file name, diffs them against the current list with ResultDiffCallback and dispatches
 * only the changes. setQuery only stores the query without refreshing any rows, so it must be
 * called before binding for highlighting to use it. Row clicks are published as the clicked
 * SearchResult on the itemClicks subject.
 */
package com.zalrotix.noblenote.results;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotix.noblenote.ViewIds;
import com.zalrotix.noblenote.model.SearchResult;
import com.zalrotix.noblenote.text.TextMatcher;
import com.zalrotix.noblenote.util.Logger;

import de.blogspot.noblenoteandroid.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;
import java.util.List;

/**
 * List for Search results.
 */
public final class FindInFilesAdapter extends RecyclerView.Adapter<ResultViewHolder> {

    /**
     * Starts empty, and a blank query turns highlighting off.
     */
    private String query;
    private List<SearchResult> items;

    private final Logger logger;

    private final PublishSubject<SearchResult> itemClicks;


    /**
     * Highlights all matches of the query found in the given string.
     *
     * @param item The returned string value from a search.
     * @return {@link CharSequence}
     */
    private CharSequence highlightMatches(CharSequence item) {

        // Blank means empty or whitespace only, so a query made of spaces also leaves the text
        // uncoloured.
        if (StringsKt.isBlank(this.query)) return item;

        // Each index is the start of a match, and each span covers query.length() characters from
        // that start.
        List<Integer> indexes = TextMatcher.findIndexes(item, query);
        if (indexes.isEmpty()) return item;

        SpannableString spannableString = new SpannableString(item);
        try {
            for (Integer i : indexes) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), i, i + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (IndexOutOfBoundsException e) {
            // Spans set before the failing index stay on the returned text, and the shortening
            // step below is skipped.
            logger.e("failed to highlight find result: index out of bounds");
            return spannableString;
        }

        // long texts are shortened to start 20 characters before a match
        if (CollectionsKt.first(indexes) > 20 && spannableString.length() > query.length() + 20 + 5) {

            // This branch applies when the first match starts after position 20 and the text is
            // longer than the query length plus 25. Example: with query "cat", a first match at 50
            // and text length 200, 200 > 28, so the result is the ellipsis followed by characters
            // 30 to 199, which puts the match at position 21.
            SpannableStringBuilder builder = new SpannableStringBuilder("");
            builder.append("\u2026");
            CharSequence subString = spannableString.subSequence(CollectionsKt.first(indexes) - 20, spannableString.length());
            Intrinsics.checkNotNullExpressionValue(subString, "spannableString.subSeque…,spannableString.length )");
            builder.append(subString);
            SpannableString returnSpannableString = SpannableString.valueOf(builder);
            Intrinsics.checkNotNullExpressionValue(returnSpannableString, "SpannableString.valueOf(this)");

            return returnSpannableString;
        }

        return spannableString;
    }

    /**
     * Static accessor that the click listener uses to read the current list.
     */
    public static final List<SearchResult> itemsOf(FindInFilesAdapter adapter) {
        return adapter.items;
    }

    public final PublishSubject<SearchResult> getItemClicks() {
        return this.itemClicks;
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "<set-?>");
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchResult result = this.items.get(position);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");


        ((TextView) itemView.findViewById(ViewIds.text1)).setText(highlightMatches(result.getFile().getParentFile().getName() + " / " + result.getFile().getName()), TextView.BufferType.SPANNABLE);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        ((TextView) itemView.findViewById(ViewIds.text2)).setText(highlightMatches(result.getText()), TextView.BufferType.SPANNABLE);
        // The item is looked up by the holder's position at click time, not the bound position, so
        // a row moved by a later diff still publishes its current result.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FindInFilesAdapter.this.getItemClicks().onNext(FindInFilesAdapter.itemsOf(FindInFilesAdapter.this).get(holder.getAdapterPosition()));
            }
        });
    }


    public final void updateItems(List<SearchResult> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // compareValues orders results by file name and accepts nulls, placing a null name first.
        List<SearchResult> newItems = CollectionsKt.sortedWith(input, new Comparator<SearchResult>() {
            @Override
            public final int compare(SearchResult first, SearchResult second) {
                return ComparisonsKt.compareValues(first.getFile().getName(), second.getFile().getName());
            }
        }
        );
        // Diffs against the list currently shown, on the calling thread; only the sorted copy of
        // the input is kept, not the input list itself.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ResultDiffCallback(this.items, newItems));
        Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(CustomDiff…ck(this.items, newItems))");
        // items is replaced before the diff is applied to this adapter, so getItemCount() already reports the
        // new count.
        this.items = newItems;
        // Dispatching notifies the adapter of each insert, remove, move and change rather than
        // redrawing every row.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to the parent; the RecyclerView attaches it
        // itself.
        View itemContainer = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_find_in_files, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemContainer, "itemContainer");
        return new ResultViewHolder(itemContainer);
    }

    public FindInFilesAdapter() {
        String simpleName = FindInFilesAdapter.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        this.logger = new Logger(simpleName);
        this.itemClicks = PublishSubject.create();
        // The list starts empty, so getItemCount returns 0 until the first updateItems call.
        this.items = CollectionsKt.emptyList();
        this.query = "";
    }
}
