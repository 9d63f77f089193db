// Stand-in for a stream library helper, which no registry serves.
package unnamed;

import java.util.stream.IntStream;

public final class StreamUtils2 {

    private StreamUtils2() {
    }

    /** Makes the stream's pipeline sequential, in place. */
    public static void handleStream(IntStream stream) {
        stream.sequential();
    }
}
