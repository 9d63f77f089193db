/*
 * A singleton Function that casts its argument to IntStream and passes it to
 * StreamUtils2.handleStream. It then returns the same object, and any other argument type fails
 * with ClassCastException.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.IntStream;

public final class IntStreamPassThrough implements Function {
    public static final IntStreamPassThrough INSTANCE = new IntStreamPassThrough();

    private IntStreamPassThrough() {
    }

    @Override
    public final Object apply(Object obj) {
        StreamUtils2.handleStream((IntStream) obj);
        return obj;
    }
}
