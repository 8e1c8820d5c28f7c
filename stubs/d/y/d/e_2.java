// Stand-in for Kotlin's DefaultConstructorMarker: the marker type of a synthetic constructor.
package d.y.d;

public final class e_2 {
    private e_2() {
    }
}
