package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

public class DeviceIdProvider extends DeviceIdBase {
    private BroadcastReceiver receiver;
    private TimedValue oaidInfo = new TimedValue(ResourceStrings.get(71));
    private TimedValue imeiInfo = new TimedValue(ResourceStrings.get(69));
    private TimedValue androidIdInfo = new TimedValue(ResourceStrings.get(70));
    private TimedValue serialInfo = new TimedValue(ResourceStrings.get(75));
    private TimedValue limitInfo = new TimedValue(ResourceStrings.get(125));

    public DeviceIdProvider(Context context) {
        super(context);
    }

    public static TimedValue getOaidInfo(DeviceIdProvider deviceIdProvider) {
        return deviceIdProvider.oaidInfo;
    }

    /**
     * 通过ContentProvider方式查询标识值
     *
     * @param context      上下文
     * @param timedValue   需要获取的key value
     * @param ignoreCached 为true时忽略未过期的缓存值
     * @return 获取到的值，失败返回null
     */
    private String queryValue(Context context, TimedValue timedValue, boolean ignoreCached) {
        if (timedValue == null) {
            return null;
        }
        if ((ignoreCached || !timedValue.isValid())) {
            Uri uri = Uri.parse(ResourceStrings.get(124));
            Cursor cursor = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                String[] arrayOfString = {TimedValue.getKey(timedValue)};
                cursor = contentResolver.query(uri, null, null, arrayOfString, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    String value = null;
                    int columnCount = cursor.getColumnIndex(ResourceStrings.get(126));
                    if (columnCount >= 0) {
                        value = cursor.getString(columnCount);
                        timedValue.setValue(value);
                    }
                    if (!ignoreCached) {
                        int expiredAtColumn = cursor.getColumnIndex(ResourceStrings.get(130));
                        if (expiredAtColumn >= 0) {
                            long expiredAt = cursor.getLong(expiredAtColumn);
                            timedValue.setExpiryTime(expiredAt);
                        }

                        int statusCodeColumn = cursor.getColumnIndex(ResourceStrings.get(119));
                        if (statusCodeColumn >= 0) {
                            int statusCode = cursor.getInt(statusCodeColumn);
                            if (statusCode != 1000) {
                                registerReceiver();
                                if (!isLimitEnabled(false)) {
                                    isLimitEnabled(true);
                                }
                            }
                        }
                    }
                    return value;
                } else {
                    if (ignoreCached) {
                        timedValue.setValue("1");
                    }
                    if (isLimitEnabled(false)) {
                        isLimitEnabled(true);
                    }
                }

            } catch (Throwable e) {
                SingletonReporter.getInstance().dispatch(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        return TimedValue.readValue(timedValue);
    }

    private boolean isLimitEnabled(boolean ignoreCached) {
        boolean enabled = false;
        if (ignoreCached || (limitInfo == null || limitInfo.getValue() == null)) {
            String value = queryValue(mContext, limitInfo, true);
            if (value != null && "0".equals(value)) {
                enabled = true;
            }
        } else {
            enabled = limitInfo.getValue().equals("0");
        }
        return enabled;
    }

    public static TimedValue getImeiInfo(DeviceIdProvider deviceIdProvider) {
        return deviceIdProvider.imeiInfo;
    }

    public static TimedValue getAndroidIdInfo(DeviceIdProvider deviceIdProvider) {
        return deviceIdProvider.androidIdInfo;
    }

    public static TimedValue getSerialInfo(DeviceIdProvider deviceIdProvider) {
        return deviceIdProvider.serialInfo;
    }

    private void registerReceiver() {
        try {
            if (this.receiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ResourceStrings.get(131));
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                        if (context == null || intent == null) {

                            return;
                        }
                        try {
                            boolean isSetExpiry = false;
                            if (intent.getIntExtra(ResourceStrings.get(127), 0) == 2) {
                                ArrayList<String> appList = intent.getStringArrayListExtra(ResourceStrings.get(128));
                                if (appList != null) {
                                    isSetExpiry = appList.contains(context.getPackageName());
                                }
                            }
                            if (isSetExpiry) {
                                String status = intent.getStringExtra(ResourceStrings.get(129));
                                if (status != null) {
                                    if (status.equals(ResourceStrings.get(71))) {
                                        getOaidInfo(DeviceIdProvider.this).setExpiryTime(0);
                                    } else if (status.equals(ResourceStrings.get(69))) {
                                        getImeiInfo(DeviceIdProvider.this).setExpiryTime(0);
                                    } else if (status.equals(ResourceStrings.get(70))) {
                                        getAndroidIdInfo(DeviceIdProvider.this).setExpiryTime(0);
                                    } else if (status.equals(ResourceStrings.get(75))) {
                                        getSerialInfo(DeviceIdProvider.this).setExpiryTime(0);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                };
                mContext.registerReceiver(receiver, intentFilter, ResourceStrings.get(132), null);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public synchronized String getSerialNumber() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.getApplicationContext();

        return queryValue(context, serialInfo, false);
    }

    @Override
    public synchronized String getImei() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.getApplicationContext();

        return queryValue(context, imeiInfo, false);
    }

    @Override
    public synchronized String getOaid() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.getApplicationContext();

        String oaid = queryValue(context, oaidInfo, false);
        return oaid;
    }

    @Override
    public synchronized String getAndroidId() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.getApplicationContext();

        return queryValue(context, androidIdInfo, false);
    }

    public static class TimedValue {

        private String key;
        private String value;
        private long expiryTime;

        public TimedValue(String key) {
            this.key = key;
        }

        public static String readValue(TimedValue timedValue) {
            return timedValue.value;
        }

        public static String getKey(TimedValue timedValue) {
            return timedValue.key;
        }

        public String getValue() {
            return value;
        }

        public void setExpiryTime(long time) {
            expiryTime = time;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isValid() {
            return expiryTime > System.currentTimeMillis();
        }

    }

}
