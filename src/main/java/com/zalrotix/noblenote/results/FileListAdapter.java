/*
 * Shows FileItems as one-line rows named by file name and reports taps through a subject. filesIn
 * builds items from one folder's direct children. updateItems sorts the items by FileItem's
 * natural order, diffs them against the current list with FileItemDiffCallback, and tells the
 * RecyclerView which rows were inserted, removed or changed.
 */
package com.zalrotix.noblenote.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotix.noblenote.model.NoteFile;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * List of note files or folders, sorted by name and updated through {@link FileItemDiffCallback}.
 */
public final class FileListAdapter extends RecyclerView.Adapter<ResultViewHolder> {

    /**
     * Starting empty makes the first updateItems report every item as an insertion.
     */
    private List<FileItem> items = CollectionsKt.emptyList();
    private final PublishSubject<FileItem> itemClicks = PublishSubject.create();

    /**
     * The folders (or else the files) in a folder; the one whose path is selectedFolder is marked.
     */
    public static List<FileItem> filesIn(File folder, boolean folders, String selectedFolder) {
        List<FileItem> items = new ArrayList<>();
        // listFiles gives null when the folder is not a directory or can't be read, and the result
        // is then empty; its order isn't fixed, so updateItems sorts.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Keeps folders when folders is true and non-folders otherwise; a null
                // selectedFolder marks nothing, since equals(null) is false.
                if (file.isDirectory() == folders) {
                    items.add(new FileItem(new NoteFile(file.getPath()), false, file.getPath().equals(selectedFolder)));
                }
            }
        }
        return items;
    }

    public PublishSubject<FileItem> getItemClicks() {
        return itemClicks;
    }

    public void updateItems(List<FileItem> input) {
        List<FileItem> newItems = CollectionsKt.sortedWith(input, Comparator.naturalOrder());
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new FileItemDiffCallback(items, newItems));
        items = newItems;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_activated_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        FileItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.getFile().getName());
        row.setActivated(item.isSelectedFolder());
        // The position is read at tap time, so a row moved by a later update without rebinding
        // still emits its current item.
        row.setOnClickListener(view -> itemClicks.onNext(items.get(holder.getAdapterPosition())));
    }
}
