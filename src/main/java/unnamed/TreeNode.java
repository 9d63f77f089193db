package unnamed;

/**
 * A node of a tree; {@link ChildNode} is a node that has a parent.
 */
public interface TreeNode {
}
