// Stand-in for RxBinding's ViewAttachEvent type: what a view attach stream emits. The pieces'
// view events implement it, and RxBinding's own can be extended only in its package.
package unnamed;

public interface ViewEventType {
}
