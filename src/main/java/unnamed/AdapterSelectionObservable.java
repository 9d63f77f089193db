package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the adapter view's selection changes; the initial value reflects the current selection.
 */
public final class AdapterSelectionObservable extends EventObservable<AdapterSelectionEvent> {

    private final AdapterView<?> adapterView;

    public AdapterSelectionObservable(AdapterView<?> adapterView) {this.adapterView = adapterView;}

    @Override
    public void subscribeListener(Observer<? super AdapterSelectionEvent> observer) {
        if (!ObserverChecker.checkMainThread(observer)) return;
        ItemSelectedDisposable listener = new ItemSelectedDisposable(adapterView, observer);
        // The listener is set before onSubscribe, unlike the hover observable.
        adapterView.setOnItemSelectedListener(listener);
        observer.onSubscribe(listener);
    }

    @Override
    public AdapterSelectionEvent getInitialValue() {
        int index = adapterView.getSelectedItemPosition();
        // A position of -1 means no selection and maps to a nothing-selected event.
        if (index == -1) return AdapterNothingSelectedEvent.create(adapterView);
        View view = adapterView.getSelectedView();
        long id = adapterView.getSelectedItemId();
        return AdapterItemSelectionEvent.create(adapterView, view, index, id);
    }

    public static final class ItemSelectedDisposable extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super AdapterSelectionEvent> observer;

        public ItemSelectedDisposable(AdapterView<?> adapterView, Observer<? super AdapterSelectionEvent> observer) {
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
            // After disposal, events are dropped, but tracking still runs.
            if (!isDisposed()) {
                observer.onNext(AdapterItemSelectionEvent.create(adapterView, view, i, l));
            }
            // Analytics tracking runs for every selection, whether or not anyone is subscribed.
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            if (!isDisposed()) {
                observer.onNext(AdapterNothingSelectedEvent.create(adapterView));
            }
        }
    }
}
