package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewAttachObservable2 extends Observable<ViewEventType> {
    private final View view;

    public ViewAttachObservable2(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super ViewEventType> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        AttachListener listener = new AttachListener(view, observer);
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public static final class AttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final Observer<? super ViewEventType> observer;

        public AttachListener(View view, Observer<? super ViewEventType> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            if (!isDisposed()) {
                observer.onNext(ViewEvent2.ofView(view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!isDisposed()) {
                observer.onNext(ViewAttachEvent.ofView(view));
            }
        }
    }
}
