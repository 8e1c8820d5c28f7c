/*
 * When the observed lifecycle is created, fills the fragment's list with the plain files (not
 * folders) directly inside the folder whose path is in the fragment's arguments, sorted by the
 * adapter. Nothing is marked, and taps are not subscribed to, so tapping a row does nothing.
 */
package com.zalrotix.noblenote;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalrotix.noblenote.databinding.FragmentFileListBinding;
import com.zalrotix.noblenote.fragments.NoteListFragment;
import com.zalrotix.noblenote.results.FileListAdapter;

import java.io.File;

/**
 * Lists the note files of the folder that the note list gets as its argument.
 */
public final class NoteListController implements DefaultLifecycleObserver {

    private final Fragment fragment;
    private final FragmentFileListBinding binding;

    public NoteListController(Fragment fragment, FragmentFileListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        FileListAdapter adapter = new FileListAdapter();
        binding.list.setAdapter(adapter);
        // A null arguments Bundle, or a missing path key, throws NullPointerException here.
        File folder = new File(fragment.getArguments().getString(NoteListFragment.Companion.getFolderPathKey()));
        adapter.updateItems(FileListAdapter.filesIn(folder, false, null));
    }
}
