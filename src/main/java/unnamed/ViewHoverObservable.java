/*
 * Emits a view's hover MotionEvents as an RxJava Observable, passing only events the predicate
 * accepts. Subscribing on the main thread installs a listener that is also the subscription's
 * disposable, and disposing it removes the listener from the view. An accepted event is emitted
 * and consumed by returning true, while a rejected one returns false so the view handles it
 * normally. If the predicate throws, the error goes to the observer and the listener detaches
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class ViewHoverObservable extends Observable<MotionEvent> {

    private final View view;
    private final Predicate<? super MotionEvent> predicate;

    public ViewHoverObservable(View view, Predicate<? super MotionEvent> handled) {
        this.view = view;
        this.predicate = handled;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        HoverListenerDisposable listener = new HoverListenerDisposable(view, predicate, observer);
        // onSubscribe is called before the listener is installed, so the observer can dispose
        // before any event arrives.
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    public static final class HoverListenerDisposable extends MainThreadDisposable
            implements View.OnHoverListener {
        private final View view;
        private final Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        public HoverListenerDisposable(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View view, MotionEvent motionEvent) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(motionEvent)) {
                        observer.onNext(motionEvent);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            // Reached after disposal, for rejected events and after a predicate error, leaving the
            // event unconsumed.
            return false;
        }
    }
}
