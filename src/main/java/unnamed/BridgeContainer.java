package unnamed;

/**
 * The screen that holds a web page served by a {@link BaseBridgeHandler}.
 */
public interface BridgeContainer {
}
