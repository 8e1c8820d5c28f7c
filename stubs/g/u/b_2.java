// Stand-in for RxJava's PublishSubject, handing on to io.reactivex.rxjava3.
package g.u;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class b_2<T> extends g.d_2<T> {
    private final PublishSubject<T> subject;

    private b_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> b_2<T> k() {
        return new b_2<>(PublishSubject.create());
    }

    /** Emits a value to the current subscribers. */
    @SuppressWarnings("unchecked")
    public void b(Object value) {
        subject.onNext((T) value);
    }

    /** A stream that starts with the given value, then follows this subject. */
    public g.d_2<T> c(T first) {
        return new g.d_2<>(subject.startWithItem(first));
    }
}
