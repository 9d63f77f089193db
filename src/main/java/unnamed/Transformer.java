package unnamed;

public interface Transformer<P, R> extends Function2<P, R> {
}
