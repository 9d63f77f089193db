// Stand-in for RxBinding's RxView (kept under its shrunk name), which no registry serves.
package unnamed;

import android.view.View;

import io.reactivex.Observable;

/**
 * View events as Rx streams.
 */
public final class vi1 {

    private vi1() {
    }

    /**
     * Emits the view on each click while subscribed. Subscribe on the main thread; it takes the
     * view's click listener and clears it on dispose.
     */
    public static Observable<Object> e(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
