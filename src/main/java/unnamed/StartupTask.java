package unnamed;

import com.lorvaria.base.CommonApp;
import com.tencent.mmkv.MMKV;

/**
 * Start-up work run once per process from the application's onCreate: opens the MMKV storage
 * that the key-value stores read and write.
 */
public class StartupTask implements Runnable {

    @Override
    public void run() {
        MMKV.initialize(CommonApp.getInstance().getContext());
    }
}
