/*
 * Each put or remove returns a new map that rebuilds only the nodes on the search path and shares
 * every other subtree with the old map. A node's absolute key is its stored key plus its parent's
 * absolute key, and the root stores an absolute key, so get, put and remove subtract the node's
 * key from the target as they descend. Nodes of size 0 act as leaves. On the way back up, balance
 * restores weight balance and re-bases the offsets of each subtree that a rotation moves.
 */
package unnamed;

// Persistent weight-balanced tree map with long keys; each node stores its key relative to its parent
public final class PersistentLongMap<V> {
    /**
     * Shared size-0 instance; put on it creates a node whose two children are this same empty map.
     */
    public final static PersistentLongMap<Object> EMPTY =
            new PersistentLongMap<Object>();

    private final int size;
    private final long key;
    private final V value;
    private final PersistentLongMap<V> left;
    private final PersistentLongMap<V> right;

    private PersistentLongMap() {
        size = 0;
        key = 0L;
        value = null;
        right = left = null;
    }

    private PersistentLongMap(long key, V value,
                              PersistentLongMap<V> left, PersistentLongMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        size = 1 + left.size + right.size;
    }

    private static <T> PersistentLongMap<T> balance(long key, T value,
            PersistentLongMap<T> left, PersistentLongMap<T> right) {
        int lsize = left.size;
        int rsize = right.size;

        // keys are relative to the parent, so every rotation re-bases the subtrees it moves
        if (lsize + rsize > 1) {
            // A side rotates when it holds at least five times as many nodes as the other: sizes 5
            // and 1 rotate, 4 and 1 do not, and two nodes on one side against none also rotate.
            if (lsize >= rsize * 5) {
                PersistentLongMap<T> leftLeft = left.left;
                PersistentLongMap<T> leftRight = left.right;

                if (leftRight.size < leftLeft.size * 2) {
                    // single rotation to the right
                    long leftKey = left.key;
                    // The left child becomes the root at key + left.key. The old root sits below
                    // it at offset -left.key, and left.right, moved under the old root, gains
                    // left.key so that its absolute key stays the same.
                    return new PersistentLongMap<T>(leftKey + key, left.value, leftLeft,
                            new PersistentLongMap<T>(-leftKey, value, leftRight.withKey(leftRight.key + leftKey), right));
                }
                // double rotation, left.right becomes the new root
                PersistentLongMap<T> pivotLeft = leftRight.left;
                PersistentLongMap<T> pivotRight = leftRight.right;
                long pivotKey = leftRight.key;
                return new PersistentLongMap<T>(left.key + pivotKey + key, leftRight.value,
                        new PersistentLongMap<T>(-pivotKey, left.value, leftLeft, pivotLeft.withKey(pivotLeft.key + pivotKey)),
                        new PersistentLongMap<T>(-left.key - leftRight.key, value,
                                pivotRight.withKey(pivotRight.key + leftRight.key + left.key), right));
            } else if (rsize >= lsize * 5) {
                PersistentLongMap<T> rightLeft = right.left;
                PersistentLongMap<T> rightRight = right.right;

                if (rightLeft.size < rightRight.size * 2) {
                    // single rotation to the left
                    long rightKey = right.key;
                    return new PersistentLongMap<T>(rightKey + key, right.value,
                            new PersistentLongMap<T>(-rightKey, value, left, rightLeft.withKey(rightLeft.key + rightKey)),
                            rightRight);
                }
                // double rotation, right.left becomes the new root
                PersistentLongMap<T> pivotLeft = rightLeft.left;
                PersistentLongMap<T> pivotRight = rightLeft.right;
                long pivotKey = rightLeft.key;
                long rightKey = right.key;
                return new PersistentLongMap<T>(pivotKey + rightKey + key, rightLeft.value,
                        new PersistentLongMap<T>(-rightKey - pivotKey, value, left,
                                pivotLeft.withKey(pivotLeft.key + pivotKey + rightKey)),
                        new PersistentLongMap<T>(-rightLeft.key, right.value,
                                pivotRight.withKey(pivotRight.key + rightLeft.key), rightRight));
            }
        }

        return new PersistentLongMap<T>(key, value, left, right);
    }

    /**
     * Offset from this node's parent to the smallest key in this subtree, summed down the leftmost
     * path.
     */
    private long sumLeftKeys() {
        if (left.size == 0)
            return key;
        else
            return left.sumLeftKeys() + key;
    }

    /**
     * Returning this when both children are unchanged by identity lets a remove of a missing key
     * give back the same map.
     */
    private PersistentLongMap<V> rebuild(PersistentLongMap<V> newLeft, PersistentLongMap<V> newRight) {
        if (newLeft == left && newRight == right)
            return this;
        else
            return balance(key, value, newLeft, newRight);
    }

    private PersistentLongMap<V> withKey(long key) {
        if (size == 0 || key == this.key) {
            return this;
        }
        PersistentLongMap<V> ans = new PersistentLongMap<V>(key, value, left, right);
        return ans;
    }

    /**
     * Example: put 10 and then 7 into an empty map gives a root of 10 with a left child stored as
     * -3; get(7) goes left with 7 - 10 = -3 and matches.
     */
    public V get(long pos) {
        if (size == 0)
            return null;
        else if (pos < key)
            return left.get(pos - key);
        else if (pos > key)
            return right.get(pos - key);
        else
            return value;
    }

    public PersistentLongMap<V> remove(long pos) {
        if (size == 0)
            return this;

        final PersistentLongMap<V> ans;

        if (pos < key) {
            ans = rebuild(left.remove(pos - key), right);
        } else if (pos > key) {
            ans = rebuild(left, right.remove(pos - key));
        } else {
            // With only one child, that child is promoted and its offset gains this node's key.
            if (left.size == 0)
                return right.withKey(right.key + key);
            if (right.size == 0)
                return left.withKey(left.key + key);

            // The successor is the smallest key on the right, in the same frame as key. For key
            // 10, a right child stored as 5 whose left child is -3 gives 2 + 10 = 12. The
            // successor is read and removed, and both subtrees are re-based onto it.
            long split = right.sumLeftKeys() + key;
            V vsplit = right.get(split - key);
            PersistentLongMap<V> right2 = right.remove(split - key);
            right2 = right2.withKey(key + right2.key - split);
            ans = balance(split, vsplit, left.withKey(key + left.key - split), right2);
        }
        return ans;
    }

    public PersistentLongMap<V> put(long pos, V value2) {
        if (size == 0)
            return new PersistentLongMap<V>(pos, value2, this, this);

        if (pos < key)
            return rebuild(left.put(pos - key, value2), right);
        else if (pos > key)
            return rebuild(left, right.put(pos - key, value2));
        else if (value2 == value) // reference equality
            return this;
        else
            return new PersistentLongMap<V>(pos, value2, left, right);
    }
}
