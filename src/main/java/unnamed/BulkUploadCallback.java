package unnamed;

public interface BulkUploadCallback {
    void onComplete();
}
