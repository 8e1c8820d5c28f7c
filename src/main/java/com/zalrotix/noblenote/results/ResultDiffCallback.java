package com.zalrotix.noblenote.results;

import com.zalrotix.noblenote.model.NoteFile;
import com.zalrotix.noblenote.model.SearchResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diff callback for lists of {@link SearchResult}, used by {@link FindInFilesAdapter}.
 */
public final class ResultDiffCallback extends androidx.recyclerview.widget.f_2.b_2 {
    private final List<SearchResult> oldResults;
    private final List<SearchResult> newResults;

    @Override
    public int a() {
        // a() reports the new list size and b() the old one.
        return this.newResults.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // This method dereferences entries directly, so a null element fails here, while the other
        // comparison tolerates nulls. Besides the file, the found text must be the same.
        return Intrinsics.areEqual(this.oldResults.get(oldItemPosition).getFile(), this.newResults.get(newItemPosition).getFile()) && this.oldResults.get(oldItemPosition).getText().equals(this.newResults.get(newItemPosition).getText());
    }

    @Override
    public int b() {
        return this.oldResults.size();
    }

    /**
     * Results are compared by file alone, so two results for the same file with different text
     * are the same item; a(int, int) tells their contents apart.
     */
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        NoteFile newFile = null;
        SearchResult oldResult = this.oldResults.get(oldItemPosition);
        NoteFile oldFile = oldResult != null ? oldResult.getFile() : null;
        SearchResult newResult = this.newResults.get(newItemPosition);
        if (newResult != null) {
            newFile = newResult.getFile();
        }

        return Intrinsics.areEqual(oldFile, newFile);
    }

    public ResultDiffCallback(List<SearchResult> oldResults, List<SearchResult> newResults) {
        Intrinsics.checkNotNullParameter(oldResults, "oldResults");
        Intrinsics.checkNotNullParameter(newResults, "newResults");
        this.oldResults = oldResults;
        this.newResults = newResults;
    }
}
