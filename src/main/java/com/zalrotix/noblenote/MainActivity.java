/*
 * Starts the app by putting a new folder list fragment into the activity's content view without a
 * back stack entry, so Back on that screen finishes the activity.
 */
package com.zalrotix.noblenote;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalrotix.noblenote.fragments.FolderListFragment;

/**
 * The app's start: shows the folder list.
 */
public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new FolderListFragment())
                .commit();
    }
}
