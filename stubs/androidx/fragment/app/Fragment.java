// Stand-in for AndroidX's Fragment: created once, its view made and destroyed by a FragmentManager.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.m;

public class Fragment {
    private Bundle arguments;
    private FragmentManager manager;
    private int containerId;
    private boolean created;
    private boolean hasOptionsMenu;
    private View view;
    private Lifecycle viewLifecycle;
    private final m viewLifecycleOwner = () -> viewLifecycle;

    /** On create. */
    public void c(Bundle savedInstanceState) {
    }

    /** Creates the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The view was created. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** The view was destroyed. */
    public void V() {
    }

    /** Whether the fragment has an options menu. */
    public void g(boolean hasMenu) {
        this.hasOptionsMenu = hasMenu;
    }

    /** The view's lifecycle owner. */
    public m H() {
        return viewLifecycleOwner;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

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
            c(null);
        }
        ViewGroup container = manager.activity.findViewById(containerId);
        viewLifecycle = new Lifecycle(viewLifecycleOwner);
        view = a(manager.activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            a(view, null);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    final void destroyView() {
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        V();
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
