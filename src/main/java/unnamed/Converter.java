package unnamed;

/**
 * A converter converts a request which is an instance of {@code P} to a response which is an
 * instance of {@code R}.
 *
 * @param <P> Type of input (request) of the converter.
 * @param <R> Type of output (response) of the converter.
 */
public interface Converter<P, R> extends UnaryFunction<P, R> {
}
