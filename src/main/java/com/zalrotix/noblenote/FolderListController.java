/*
 * Shows the subfolders of the folder named in a fragment's arguments, and opens a note list when a
 * folder is tapped. As a lifecycle observer, onCreate binds the adapter, subscribes to taps and
 * loads the rows, and onDestroy ends that subscription, so onCreate must run first. The fragment's
 * own arguments Bundle holds both the folder path and the last tapped folder, and that folder is
 * marked whenever the rows are loaded again.
 */
package com.zalrotix.noblenote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalrotix.noblenote.databinding.FragmentFileListBinding;
import com.zalrotix.noblenote.fragments.NoteListFragment;
import com.zalrotix.noblenote.results.FileItem;
import com.zalrotix.noblenote.results.FileListAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

/**
 * Lists the folders in the folder list's folder; a tapped folder shows its notes.
 */
public final class FolderListController implements DefaultLifecycleObserver {

    private static final String SELECTED_FOLDER_KEY = "selected_folder";

    private final Fragment fragment;
    private final FragmentFileListBinding binding;
    private final FileListAdapter adapter = new FileListAdapter();
    private Disposable clicks;

    public FolderListController(Fragment fragment, FragmentFileListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        binding.list.setAdapter(adapter);
        clicks = adapter.getItemClicks().subscribe(this::openFolder);
        Bundle arguments = fragment.getArguments();
        // The arguments must be non-null and must hold the folder path; if the path is missing,
        // new File throws NullPointerException.
        File folder = new File(arguments.getString(NoteListFragment.Companion.getFolderPathKey()));
        adapter.updateItems(FileListAdapter.filesIn(folder, true, arguments.getString(SELECTED_FOLDER_KEY)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        clicks.dispose();
    }

    private void openFolder(FileItem item) {
        String path = item.getFile().getPath();
        // The path is stored in the Bundle that this fragment keeps, so the folder is marked when
        // Back shows the folder list again.
        fragment.getArguments().putString(SELECTED_FOLDER_KEY, path);
        Bundle arguments = new Bundle();
        arguments.putString(NoteListFragment.Companion.getFolderPathKey(), path);
        NoteListFragment notes = new NoteListFragment();
        notes.setArguments(arguments);
        // Adding this step to the back stack lets Back pop the note list and return to the
        // folders.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), notes)
                .addToBackStack(null)
                .commit();
    }
}
