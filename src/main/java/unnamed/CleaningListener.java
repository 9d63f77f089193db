package unnamed;

/**
 * Told when the junk cleaning starts, finishes or is given up.
 */
public interface CleaningListener {
    void onStart();

    void onComplete();

    void onCancel();
}
