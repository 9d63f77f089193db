package unnamed;

import android.widget.SeekBar;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class SeekBarChangeObservable extends ObservableBase<SeekBarEvent> {

	private final SeekBar seekBar;

	public SeekBarChangeObservable(SeekBar seekBar) {
		this.seekBar = seekBar;
	}

	@Override
	public void subscribeActual(Observer<? super SeekBarEvent> observer) {
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}
		SeekBarChangeObservable.SeekBarChangeListener
			listener = new SeekBarChangeObservable.SeekBarChangeListener(seekBar, observer);
		seekBar.setOnSeekBarChangeListener(listener);
		observer.onSubscribe(listener);
	}

	@Override
	public SeekBarEvent getInitialValue() {
		return SeekBarProgressEvent.of(seekBar, seekBar.getProgress(), false);
	}

	public static final class SeekBarChangeListener extends MainThreadDisposable
		implements SeekBar.OnSeekBarChangeListener {

		private final SeekBar seekBar;
		private final Observer<? super SeekBarEvent> observer;


		public SeekBarChangeListener(SeekBar seekBar, Observer<? super SeekBarEvent> observer) {
			this.seekBar = seekBar;
			this.observer = observer;
		}

		@Override
		public void onDispose() {
			seekBar.setOnSeekBarChangeListener(null);
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (!isDisposed()) {
				observer.onNext(SeekBarProgressEvent.of(seekBar, progress, fromUser));
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			if (!isDisposed()) {
				observer.onNext(SeekBarEvent.create(seekBar));
			}
		}

		@SensorsDataInstrumented
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			if (!isDisposed()) {
				observer.onNext(SeekBarStopEvent.of(seekBar));
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
		}
	}
}
