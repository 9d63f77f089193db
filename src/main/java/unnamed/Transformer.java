package unnamed;

public interface Transformer<P, R> extends UnaryFunction<P, R> {
}
