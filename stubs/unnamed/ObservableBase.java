// Stand-in for RxBinding's view observable base: an observable with a current value. The pieces
// override subscribeActual, which RxBinding's InitialValueObservable keeps final.
package unnamed;

import io.reactivex.Observable;

public abstract class ObservableBase<T> extends Observable<T> {

    /** The view's current value. */
    public abstract T getInitialValue();
}
