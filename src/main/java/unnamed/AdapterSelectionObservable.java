/*
 * Turns an AdapterView's item-selection callbacks into an RxJava stream of selection events.
 * Subscribers first get an event built from the current selection, then one event per selection
 * change from a listener installed on the view. The listener also serves as the subscription's
 * disposable, and disposing it clears the view's listener. Each subscription replaces the view's
 * previous listener, so only the latest subscriber receives later events.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.AdapterViewItemSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewNothingSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewSelectionEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class AdapterSelectionObservable extends InitialValueObservable<AdapterViewSelectionEvent> {

    private final AdapterView<?> adapterView;

    public AdapterSelectionObservable(AdapterView<?> adapterView) {this.adapterView = adapterView;}

    @Override
    public void subscribeListener(Observer<? super AdapterViewSelectionEvent> observer) {
        // Off the main thread, checkMainThread reports an error to the observer and returns false,
        // so no listener is installed.
        if (!Preconditions.checkMainThread(observer)) return;
        ItemSelectedDisposable listener = new ItemSelectedDisposable(adapterView, observer);
        adapterView.setOnItemSelectedListener(listener);
        observer.onSubscribe(listener);
    }

    @Override
    public AdapterViewSelectionEvent getInitialValue() {
        int index = adapterView.getSelectedItemPosition();
        // Position -1 is AdapterView's invalid position, meaning nothing is selected, so a
        // nothing-selected event is returned instead of reading the view and id.
        if (index == -1) return AdapterViewNothingSelectionEvent.create(adapterView);
        View view = adapterView.getSelectedView();
        long id = adapterView.getSelectedItemId();
        return AdapterViewItemSelectionEvent.create(adapterView, view, index, id);
    }

    public static final class ItemSelectedDisposable extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super AdapterViewSelectionEvent> observer;

        public ItemSelectedDisposable(AdapterView<?> adapterView, Observer<? super AdapterViewSelectionEvent> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            adapterView.setOnItemSelectedListener(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Events after disposal are dropped, but the analytics tracking call below still runs
            // for every selection.
            if (!isDisposed()) {
                observer.onNext(AdapterViewItemSelectionEvent.create(adapterView, view, i, l));
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            if (!isDisposed()) {
                observer.onNext(AdapterViewNothingSelectionEvent.create(adapterView));
            }
        }
    }
}
