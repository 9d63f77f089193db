package unnamed;

/**
 * A checked file's information as {@link DownloadTaskListener} names it; nothing in the build
 * reads more of it.
 */
public class FileInfo {
}
