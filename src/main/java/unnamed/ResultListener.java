package unnamed;

/**
 * Hears the result of a step that holds a file lock.
 */
public interface ResultListener {

    /** @return whether the listener took the result */
    boolean onResult(FileLocker locker);
}
