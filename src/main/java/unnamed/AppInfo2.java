package unnamed;

import android.content.pm.PackageInfo;

/**
 * One installed application as the app manager keeps it: its package data plus the
 * app-manager state (marked, enabled, sizes, last use).
 */
public class AppInfo2 {
    private long id;
    private String label;
    private PackageInfo packageInfo;
    private boolean systemApp;
    private boolean marked;
    private long recordTime;
    private boolean optionEnabled;
    private boolean enabled = true;
    private long enableTime;
    private boolean recentlyUsed;
    private long totalSize;
    private long junkSize;
    private long lastUsedTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : null;
    }

    public int getVersionCode() {
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    public String getVersionName() {
        return packageInfo != null ? packageInfo.versionName : null;
    }

    public long getFirstInstallTime() {
        return packageInfo != null ? packageInfo.firstInstallTime : 0;
    }

    public long getLastUpdateTime() {
        return packageInfo != null ? packageInfo.lastUpdateTime : 0;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public boolean isOptionEnabled() {
        return optionEnabled;
    }

    public void setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }


    public void setRecentlyUsed(boolean recentlyUsed) {
        this.recentlyUsed = recentlyUsed;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }


    public void setJunkSize(long junkSize) {
        this.junkSize = junkSize;
    }


    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    /**
     * Takes over the package data of a fresh reading (after an update) and keeps the
     * app-manager state of this entry.
     */
    public void updateFrom(AppInfo2 other) {
        if (other == null) {
            return;
        }
        this.label = other.label;
        this.packageInfo = other.packageInfo;
        this.systemApp = other.systemApp;
    }
}
