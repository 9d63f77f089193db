package unnamed;

/**
 * The steps of a screen's life that a controller follows.
 */
public interface LifecycleCallbacks {

    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void destroy();
}
