package unnamed;

import android.content.pm.PackageInfo;

public class ApkFileInfo {
    private boolean checked;
    private String name;
    private int rank;
    private long lastUpdateTime;
    private PackageInfo packageInfo;
    private String path;
    private boolean system;

    private long size;
    private String sizeText;
    private String[] sizeParts;

    public String getName() {
        return this.name;
    }

    public int getRank() {
        return this.rank;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public PackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    public String getPackageName() {
        return (this.packageInfo != null) ? this.packageInfo.packageName : null;
    }

    public String getPath() {
        return this.path;
    }

    public long getSize() {
        return this.size;
    }

    public String getSizeText() {
        return this.sizeText;
    }

    public String[] getSizeParts() {
        return this.sizeParts;
    }

    public int getVersionCode() {
        return (this.packageInfo != null) ? this.packageInfo.versionCode : 0;
    }

    public String getVersionName() {
        return (this.packageInfo != null) ? this.packageInfo.versionName : null;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isSystem() {
        return this.system;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public void setLastUpdateTime(final long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPackageInfo(final PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setSize(final long size) {
        this.sizeText = FileSizeFormatter.formatSize(this.size = size);
        this.sizeParts = FileSizeFormatter.splitSize(size, 1);
    }

    public void setSystem(final boolean system) {
        this.system = system;
    }
}
