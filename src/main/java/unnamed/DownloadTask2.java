package unnamed;

/**
 * A download task as {@link DownloadTaskListener} names it; nothing in the build reads more of it.
 */
public class DownloadTask2 {
}
