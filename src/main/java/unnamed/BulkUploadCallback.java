package unnamed;

public interface BulkUploadCallback {
    void reload();
}
