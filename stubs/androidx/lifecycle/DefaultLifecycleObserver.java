// Stand-in for AndroidX's DefaultLifecycleObserver: the events that this app's controllers use.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
