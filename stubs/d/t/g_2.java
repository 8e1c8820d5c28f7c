// Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt), handing on to kotlin-stdlib.
package d.t;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    /** A sorted copy. */
    public static <T> List<T> a(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The first element. */
    public static <T> T b(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
