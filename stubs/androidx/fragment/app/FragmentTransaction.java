// Stand-in for AndroidX's FragmentTransaction: a replace, carried out at once on commit.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    private boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /**
     * Runs at once and returns 0; AndroidX schedules the commit and returns a back stack id.
     */
    public int commit() {
        manager.replace(containerId, fragment, addToBackStack);
        return 0;
    }
}
