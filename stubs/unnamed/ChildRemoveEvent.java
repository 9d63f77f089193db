// Stand-in for RxBinding's ViewGroupHierarchyChildViewRemoveEvent base, which no registry serves.
package unnamed;

public abstract class ChildRemoveEvent extends ViewEvent {
}
