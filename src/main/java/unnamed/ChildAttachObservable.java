/*
 * Turns a ViewGroup's child add and remove callbacks into an RxJava stream of ViewEvent.
 * Subscribing creates one ChildChangeDisposable that is both the observer's Disposable and the
 * group's hierarchy listener, so disposing it unregisters the listener. Additions emit
 * ViewChildChangeEvent and removals emit ChildViewRemoveEvent, and both carry the observed group
 * rather than the callback's parent argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ChildAttachObservable extends Observable<ViewEvent> {
    private final ViewGroup viewGroup;

    public ChildAttachObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void subscribeActual(Observer<? super ViewEvent> observer) {
        // Off the main thread the check fails, and subscription stops before any listener is set.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Observer<? super ViewEvent> listener = observer;
        ChildChangeDisposable disposable = new ChildChangeDisposable(viewGroup, listener);
        // onSubscribe runs before the listener is set, so the observer holds its Disposable before
        // the first event.
        observer.onSubscribe(disposable);
        viewGroup.setOnHierarchyChangeListener(disposable);
    }

    public static final class ChildChangeDisposable
            extends MainThreadDisposable
            implements ViewGroup.OnHierarchyChangeListener {
        private final ViewGroup viewGroup;
        private final Observer<? super ViewEvent> observer;

        public ChildChangeDisposable(ViewGroup viewGroup, Observer<? super ViewEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Callbacks that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(ViewChildChangeEvent.create(viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(new ChildViewRemoveEvent(viewGroup, child));
            }
        }

        @Override
        public void onDispose() {
            viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}
