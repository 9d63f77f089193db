// Stand-in for RxBinding's main-thread check (its internal Preconditions), kept under this name.
package unnamed;

import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class ObserverChecker {

    private ObserverChecker() {
    }

    /**
     * True on the main thread. Elsewhere the observer is handed a disposed subscription and an
     * IllegalStateException, and false is returned.
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        observer.onSubscribe(Disposables.empty());
        observer.onError(new IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        return false;
    }
}
