// Stand-in for AndroidX's Lifecycle and its registry: keeps observers and tells them of creation and destruction.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class Lifecycle {
    public enum Event { ON_CREATE, ON_DESTROY }

    private final LifecycleOwner owner;
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * An observer added after ON_CREATE gets no onCreate here, whereas AndroidX's registry brings
     * a new observer up to the current state.
     */
    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }

    public void handleLifecycleEvent(Event event) {
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            if (event == Event.ON_CREATE) {
                observer.onCreate(owner);
            } else {
                observer.onDestroy(owner);
            }
        }
    }
}
