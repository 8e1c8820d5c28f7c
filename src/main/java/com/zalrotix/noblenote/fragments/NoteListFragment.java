/*
 * Shows a folder's notes in the same file-list layout as the folder list, with a
 * NoteListController doing the work. onCreateView inflates and stores the binding tied to the view
 * lifecycle, and onViewCreated builds the controller from it and registers it on the view
 * lifecycle. onCreate opts the fragment into the options menu. The folder path key is exposed both
 * as a static method and through the Companion object.
 */
package com.zalrotix.noblenote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zalrotix.noblenote.NoteListController;
import com.zalrotix.noblenote.databinding.FragmentFileListBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Shows the notes of a folder, driven by a {@link NoteListController}.
 */
public final class NoteListFragment extends Fragment {

    public static final Companion Companion;
    private FragmentFileListBinding binding;
    private static String folderPathKey = "folder_path";

    private HashMap cachedViews;

    /**
     * Static holder whose getter reads the same static field as readFolderPathKey, so both routes
     * return the same value.
     */
    public static final class Companion {
        public final String getFolderPathKey() {
            return NoteListFragment.readFolderPathKey();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one, and
         * the static initializer calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Runs once when the class is loaded, creating the single Companion instance and setting
        // the key.
        Companion = new Companion(null);
        folderPathKey = "folder_path";
    }

    public static final String readFolderPathKey() {
        return folderPathKey;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentFileListBinding inflated = FragmentFileListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentFileListBinding.\u2026flater, container, false)");
        this.binding = inflated;
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Uses the view lifecycle owner, so bound data stops updating after the view is
            // destroyed even while the fragment remains.
            currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                return currentBinding.getRoot();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentFileListBinding currentBinding = this.binding;
        // Requires onCreateView to have stored the binding; otherwise this throws
        // UninitializedPropertyAccessException.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            NoteListController presenter = new NoteListController(this, currentBinding);
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            lifecycleOwner.getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment receives no options menu callbacks from its host.
        this.setHasOptionsMenu(true);
    }

    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }


}
