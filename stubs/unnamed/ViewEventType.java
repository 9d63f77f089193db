// Stand-in for RxBinding's ViewAttachEvent type, which no registry serves: what a view attach stream emits.
package unnamed;

public interface ViewEventType {
}
