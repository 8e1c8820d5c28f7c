// Stand-in for RxJava's Observable, handing on to io.reactivex.rxjava3: subscribe with RxJava's own methods.
package g;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class d_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** The same stream without consecutive repeats. */
    public final d_2<T> b() {
        return new d_2<>(distinctUntilChanged());
    }
}
