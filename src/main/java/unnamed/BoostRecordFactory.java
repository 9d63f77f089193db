package unnamed;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/**
 * Makes the speed-up list entry of an app from its first speed-up record.
 */
public class BoostRecordFactory {

    public static BoostAppInfo createInfo(BoostRecord record) {
        if (record == null || record.getPackageName() == null) {
            return null;
        }
        BoostAppInfo info = new BoostAppInfo();
        info.setPackageName(record.getPackageName());
        PackageManager pm = Utils.getApp().getPackageManager();
        try {
            info.setAppName(pm.getApplicationLabel(pm.getApplicationInfo(record.getPackageName(), 0)).toString());
        } catch (PackageManager.NameNotFoundException e) {
            info.setAppName(record.getPackageName());
        }
        ArrayList<BoostRecord> records = new ArrayList<>();
        records.add(record);
        info.setBoostRecords(records);
        info.setTotalValue(record.getValue());
        return info;
    }
}
