package unnamed;

/**
 * Progress of the home screen's junk scan: the state (1 scanning, 2 junk found, 3 clean), the
 * size found so far and the app being looked at.
 */
public class ScanProgress {
    public long totalSize;
    public int status;
    public String currentAppName;
    public int fileCount;
    public String sizeText;

    public ScanProgress(long totalSize, int status, String currentAppName, int fileCount) {
        this.totalSize = totalSize;
        this.status = status;
        this.currentAppName = currentAppName;
        this.fileCount = fileCount;
        this.sizeText = FileSizeFormatter.formatSize(totalSize);
    }

    public int getScanStatus() {
        return status;
    }

    /**
     * The size found, shown as the headline.
     */
    public String getTitle() {
        return sizeText;
    }

    /**
     * The app being scanned, shown under the headline.
     */
    public String getTitleTip() {
        return currentAppName;
    }
}
