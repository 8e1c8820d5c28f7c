// Stand-in for Kotlin's text functions (kotlin.text.StringsKt), handing on to kotlin-stdlib.
package d.e0;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** Whether the text is empty or holds only white space. */
    public static boolean a(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
