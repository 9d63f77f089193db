package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class KeyEventObservable extends Observable<KeyEvent> {
    private final View view; private final Predicate<? super KeyEvent> predicate;

    public KeyEventObservable(View view, Predicate<? super KeyEvent> predicate){
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super KeyEvent> observer) {
        if(!Preconditions.checkMainThread(observer)) return;
        KeyEventDisposable disposable = new KeyEventDisposable(view, predicate, observer);
        observer.onSubscribe(disposable);
        view.setOnKeyListener(disposable);
    }

    public static final class KeyEventDisposable extends MainThreadDisposable implements View.OnKeyListener{
        private final View view; private final Predicate<? super KeyEvent> predicate;
        private final Observer<? super KeyEvent> observer;

        public KeyEventDisposable(View view, Predicate<? super KeyEvent> predicate, Observer<? super KeyEvent> observer){
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnKeyListener(null);
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if(!isDisposed()){
                try{
                    if(predicate.test(event)){
                        observer.onNext(event);
                        return true;
                    }
                }catch(Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
