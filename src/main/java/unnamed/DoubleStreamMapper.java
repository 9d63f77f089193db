package unnamed;

import java.util.function.Function;
import java.util.stream.DoubleStream;

public final class DoubleStreamMapper implements Function {
    public static final DoubleStreamMapper INSTANCE = new DoubleStreamMapper();

    @Override
    public final Object apply(Object o) {
        DoubleStream stream = (DoubleStream) o;
        StreamHelper.prepare(stream);
        return stream;
    }
}
