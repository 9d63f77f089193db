// Stand-in for RxBinding's ViewGroupHierarchyChildViewRemoveEvent base: ChildViewRemoveEvent extends
// it, and RxBinding's own can be extended only in its package.
package unnamed;

public abstract class ChildRemoveEvent extends ViewEvent {
}
