package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a node that has parent.
 */
public interface ChildNode extends TreeNode {
    boolean isRoot();

    @Nullable
    TreeNode getParent();
}
