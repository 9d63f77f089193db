package unnamed;

/**
 * The view side of a contract; {@link ViewBridgeContract} extends it.
 */
public interface BaseView2 {
}
