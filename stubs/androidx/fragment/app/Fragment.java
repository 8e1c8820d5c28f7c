// Stand-in for AndroidX's Fragment: created once, its view made and destroyed by a FragmentManager.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment {
    private Bundle arguments;
    private FragmentManager manager;
    private int containerId;
    private boolean created;
    private boolean hasOptionsMenu;
    private View view;
    private Lifecycle viewLifecycle;
    private final LifecycleOwner viewLifecycleOwner = () -> viewLifecycle;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasOptionsMenu = hasMenu;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        return viewLifecycleOwner;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * Throws NullPointerException before the fragment is first shown, where AndroidX throws
     * IllegalStateException when it isn't attached.
     */
    public FragmentActivity requireActivity() {
        return manager.activity;
    }

    public FragmentManager getParentFragmentManager() {
        return manager;
    }

    /** The id of the container that shows this fragment. */
    public int getId() {
        return containerId;
    }

    final void createView(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
        if (!created) {
            created = true;
            // This stub never saves state, so every callback gets null; AndroidX passes the saved
            // Bundle when a fragment is restored.
            onCreate(null);
        }
        ViewGroup container = manager.activity.findViewById(containerId);
        viewLifecycle = new Lifecycle(viewLifecycleOwner);
        view = onCreateView(manager.activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, null);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    final void destroyView() {
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
