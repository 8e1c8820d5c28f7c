package com.zalrotix.noblenote.model;

import android.os.Bundle;

import com.zalrotix.noblenote.fragments.FolderListFragment;
import com.zalrotix.noblenote.fragments.NoteListFragment;

/**
 * Gives fragments what they need before their controllers are built.
 */
public final class FragmentInjector {

    public static final FragmentInjector instance = new FragmentInjector();

    private FragmentInjector() {
    }

    /**
     * Gives the folder list its folder: the notes root, the app's files folder.
     */
    public void inject(FolderListFragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        fragment.getArguments().putString(NoteListFragment.Companion.getFolderPathKey(),
                fragment.requireActivity().getFilesDir().getPath());
    }
}
