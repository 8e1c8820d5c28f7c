// Stand-in for AndroidX's FragmentManager: shows one fragment at a time, with a back stack.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.Deque;

public class FragmentManager {
    final FragmentActivity activity;
    private final Deque<Fragment> backStack = new ArrayDeque<>();
    private Fragment current;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        if (current != null) {
            current.destroyView();
            if (addToBackStack) {
                backStack.push(current);
            }
        }
        current = fragment;
        fragment.createView(this, containerId);
    }

    /** Shows the fragment that was shown before the last transaction added to the back stack. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        int containerId = current.getId();
        current.destroyView();
        current = backStack.pop();
        current.createView(this, containerId);
        return true;
    }
}
