/*
 * A marker interface: it extends BaseView2 and declares nothing itself.
 */
package unnamed;

public interface ViewBridgeContract extends BaseView2 {
}
