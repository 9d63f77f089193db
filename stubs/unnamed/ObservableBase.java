// Stand-in for RxBinding's view observable base, which no registry serves: an observable with a current value.
package unnamed;

import io.reactivex.Observable;

public abstract class ObservableBase<T> extends Observable<T> {

    /** The view's current value. */
    public abstract T getInitialValue();
}
