// Stand-in for Kotlin's comparisons (kotlin.comparisons.ComparisonsKt), handing on to kotlin-stdlib.
package d.u;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    /** Compares two values, nulls first. */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
