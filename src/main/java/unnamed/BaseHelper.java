package unnamed;

/**
 * Base of the helper classes; it holds nothing of its own.
 */
public class BaseHelper {
}
