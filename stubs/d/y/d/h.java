// Stand-in for Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics), handing on to kotlin-stdlib.
package d.y.d;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    /** The value of an expression must not be null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A parameter must not be null. */
    public static void b(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /** Throws: the property has not been initialized. */
    public static void c(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
