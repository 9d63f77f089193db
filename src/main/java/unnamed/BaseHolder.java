package unnamed;

/**
 * Base of the holders that keep one object for the app ({@link RiskControlHolder}); it adds
 * nothing of its own.
 */
public class BaseHolder {
}
