// Stand-in for RxBinding's InitialValueObservable, which no registry serves.
package unnamed;

import io.reactivex.Observer;

/**
 * Attaches the listener, then emits the current value to the new subscriber.
 */
public abstract class EventObservable<T> extends ObservableBase<T> {

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }

    protected abstract void subscribeListener(Observer<? super T> observer);
}
