/*
 * Process-wide singleton that forwards values to LogManager, sending Throwables to logError and
 * everything else to log.
 */
package unnamed;

public class SingletonReporter {
    private static final SingletonReporter instance = new SingletonReporter();

    private SingletonReporter() {
    }

    public static SingletonReporter getInstance() {
        return instance;
    }

    /**
     * Any failure while logging is swallowed, so dispatch never throws to its caller.
     */
    private void dispatchValue(Object value) {
        try {
            if (value instanceof Throwable) {
                LogManager.getInstance().logError((Throwable) value);
            } else {
                LogManager.getInstance().log(value);
            }
        } catch (Throwable e) {
            // reporting failures are ignored
        }
    }

    public void dispatch(Object value) {
        dispatchValue(value);
    }
}
