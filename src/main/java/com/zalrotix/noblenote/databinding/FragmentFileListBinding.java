/*
 * A binding for a layout whose root view is a RecyclerView: inflate inflates
 * R.layout.fragment_file_list and casts its root, exposed as list.
 */
package com.zalrotix.noblenote.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.blogspot.noblenoteandroid.R;

/**
 * Binding of res/layout/fragment_file_list.xml.
 */
public final class FragmentFileListBinding extends ViewDataBinding {

    public final RecyclerView list;

    private FragmentFileListBinding(RecyclerView list) {
        super(list);
        this.list = list;
    }

    public static FragmentFileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the new root, so the
        // cast holds only with false or when parent is itself a RecyclerView.
        return new FragmentFileListBinding((RecyclerView) inflater.inflate(R.layout.fragment_file_list, parent, attachToParent));
    }
}
