package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ListItemClickObservable extends Observable<Integer> {
    private final AdapterView<?> adapterView;

    public ListItemClickObservable(AdapterView<?> view) {
        adapterView = view;
    }

    @Override public void subscribeActual(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        OnItemClickListener listener = new OnItemClickListener(adapterView, observer);
        observer.onSubscribe(listener);
        adapterView.setOnItemClickListener(listener);
    }

    public static final class OnItemClickListener extends MainThreadDisposable implements AdapterView.OnItemClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;

        public OnItemClickListener(AdapterView<?> adapterView, Observer<? super Integer> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override public void onDispose() {
            adapterView.setOnItemClickListener(null);
        }

        @Override @SensorsDataInstrumented public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!isDisposed()) {
                observer.onNext(position);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }
}
