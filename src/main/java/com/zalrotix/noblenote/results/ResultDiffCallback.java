package com.zalrotix.noblenote.results;

import androidx.recyclerview.widget.DiffUtil;

import com.zalrotix.noblenote.model.NoteFile;
import com.zalrotix.noblenote.model.SearchResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diff callback for lists of {@link SearchResult}, used by {@link FindInFilesAdapter}.
 */
public final class ResultDiffCallback extends DiffUtil.Callback {
    private final List<SearchResult> oldResults;
    private final List<SearchResult> newResults;

    @Override
    public int getNewListSize() {
        return this.newResults.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This method dereferences entries directly, so a null element fails here, while the other
        // comparison tolerates nulls. Besides the file, the found text must be the same.
        return Intrinsics.areEqual(this.oldResults.get(oldItemPosition).getFile(), this.newResults.get(newItemPosition).getFile()) && this.oldResults.get(oldItemPosition).getText().equals(this.newResults.get(newItemPosition).getText());
    }

    @Override
    public int getOldListSize() {
        return this.oldResults.size();
    }

    /**
     * Results are compared by file alone, so two results for the same file with different text
     * are the same item; areContentsTheSame tells their contents apart.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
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
