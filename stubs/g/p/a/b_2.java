// Stand-in for RxJava's subject factory, handing on to io.reactivex.rxjava3.
package g.p.a;

public final class b_2 {
    private b_2() {
    }

    /** A new subject. */
    public static <T> g.u.b_2<T> a() {
        return g.u.b_2.k();
    }
}
