package unnamed;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class CheckedChangeObservable extends ObservableBase<Boolean> {

    private final CompoundButton view;

    public CheckedChangeObservable(CompoundButton view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        CheckedChangeListener listener = new CheckedChangeListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnCheckedChangeListener(listener);
    }

    @Override
    public Boolean getInitialValue() {
        return view.isChecked();
    }

    public static final class CheckedChangeListener extends MainThreadDisposable
            implements CompoundButton.OnCheckedChangeListener {

        private final CompoundButton view;
        private final Observer<? super Boolean> observer;


        public CheckedChangeListener(CompoundButton view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            if (!isDisposed()) {
                observer.onNext(checked);
            }
			SensorsDataAutoTrackHelper.trackViewOnClick(button);
        }

        @Override
        public void onDispose() {
            view.setOnCheckedChangeListener(null);
        }
    }
}
