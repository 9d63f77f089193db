/*
 * Callbacks for a file path being deleted, or renamed from an old path to a new one.
 */
package unnamed;

public interface FileActionListener {
    void onFileDeleted(String path);

    void onFileRenamed(String oldPath, String newPath);
}
