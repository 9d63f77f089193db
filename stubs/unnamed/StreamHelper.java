// Stand-in for a stream library helper, which no registry serves.
package unnamed;

import java.util.stream.DoubleStream;

public final class StreamHelper {

    private StreamHelper() {
    }

    /** Makes the stream's pipeline sequential, in place. */
    public static void prepare(DoubleStream stream) {
        stream.sequential();
    }
}
