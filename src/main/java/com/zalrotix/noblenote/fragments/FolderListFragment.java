/*
 * Inflates the shared file-list layout through data binding and hands the binding to a
 * FolderListController that does the actual work. onCreateView creates and stores the binding and
 * ties it to the view lifecycle. onViewCreated then runs dependency injection for the fragment,
 * builds the controller and registers it as an observer of the view lifecycle so it receives that
 * lifecycle's events. The binding field is the state the two callbacks share, so onCreateView must
 * run before onViewCreated.
 */
package com.zalrotix.noblenote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zalrotix.noblenote.FolderListController;
import com.zalrotix.noblenote.databinding.FragmentFileListBinding;
import com.zalrotix.noblenote.model.FragmentInjector;
import com.zalrotix.noblenote.util.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Shows the folder list, driven by a {@link FolderListController}.
 */
public final class FolderListFragment extends Fragment {

    private HashMap cachedViews;
    private FragmentFileListBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container (false), and the returned
        // root becomes the fragment's view.
        FragmentFileListBinding inflated = FragmentFileListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentFileListBinding.\u2026flater, container, false)");
        this.binding = inflated;
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Using the view lifecycle owner rather than the fragment makes bound observable data
            // stop updating once the view is destroyed, even while the fragment itself lives on.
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
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Injection runs before the controller is created, so anything it sets on the fragment is
        // already in place when the controller is constructed.
        FragmentInjector.instance.inject(this);
        FragmentFileListBinding currentBinding = this.binding;
        // The binding is null if onCreateView never stored it; in that case this throws
        // UninitializedPropertyAccessException naming the binding.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            FolderListController presenter = new FolderListController(this, currentBinding);
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            lifecycleOwner.getLifecycle().addObserver(presenter);
        }
    }

    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    public FolderListFragment() {
        String simpleName = FolderListFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        new Logger(simpleName);
    }


}
