package unnamed;

/**
 * Progress of a network speed test; speeds are in bytes per second, -1 when not measured.
 */
public interface SpeedTestListener {

    void onStart();

    void onProgress(long downSpeed, long upSpeed);

    void onFinish(long downSpeed, long upSpeed);
}
