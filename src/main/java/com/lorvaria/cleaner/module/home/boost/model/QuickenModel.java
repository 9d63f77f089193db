package com.lorvaria.cleaner.module.home.boost.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import unnamed.AppCleaner;

/**
 * The running apps that the speed-up pages offer to stop. The list is asked from
 * {@link AppCleaner} when the model is made and arrives with its "running apps loaded" message.
 */
public class QuickenModel extends AndroidViewModel {

    private static final int MSG_RUNNING_APPS_LOADED = 30102;

    private final MutableLiveData<ArrayList<BoostAppInfo>> appList = new MutableLiveData<>();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RUNNING_APPS_LOADED) {
                ArrayList<BoostAppInfo> apps = msg.obj != null
                        ? (ArrayList<BoostAppInfo>) msg.obj : new ArrayList<>();
                appList.setValue(apps);
            }
        }
    };

    public QuickenModel(@NonNull Application application) {
        super(application);
        AppCleaner cleaner = AppCleaner.getInstance(application);
        cleaner.registerHandler(MSG_RUNNING_APPS_LOADED, handler);
        cleaner.startCleanDefault();
    }

    public MutableLiveData<ArrayList<BoostAppInfo>> getAppList() {
        return appList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        AppCleaner.getInstance(getApplication()).removeHandler(MSG_RUNNING_APPS_LOADED, handler);
    }
}
