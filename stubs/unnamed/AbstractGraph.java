// Stand-in for Guava's AbstractGraph over the Graph stand-in.
package unnamed;

import com.google.common.base.Preconditions;

public abstract class AbstractGraph<N> implements Graph<N> {

    /** Each edge adds to the degree of both its ends, so the count is half the sum of degrees. */
    public long edgeCount() {
        long degreeSum = 0L;
        for (N node : nodes()) {
            degreeSum += degreeOf(node);
        }
        Preconditions.checkState((degreeSum & 1) == 0);
        return degreeSum >>> 1;
    }
}
