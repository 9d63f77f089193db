package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class PopupMenuItemClickObservable extends Observable<MenuItem> {
    private final PopupMenu popupMenu;

    public PopupMenuItemClickObservable(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override public void subscribeActual(Observer<? super MenuItem> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(popupMenu, observer);
        popupMenu.setOnMenuItemClickListener(listener);
        observer.onSubscribe(listener);
    }

    public static final class MenuItemClickListener extends MainThreadDisposable implements PopupMenu.OnMenuItemClickListener {
        private final PopupMenu popupMenu;
        private final Observer<? super MenuItem> observer;

        public MenuItemClickListener(PopupMenu popupMenu, Observer<? super MenuItem> observer) {
            this.popupMenu = popupMenu;
            this.observer = observer;
        }

        @Override public void onDispose() {
            popupMenu.setOnMenuItemClickListener(null);
        }

        @SensorsDataInstrumented
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (!isDisposed()) {
                observer.onNext(menuItem);
                SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
                return true;
            }
            SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
            return false;
        }
    }
}
