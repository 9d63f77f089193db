package unnamed;

public interface BiConsumerChain<T, U> {

    void accept(T t, U u);

    BiConsumerChain<T, U> andThen(BiConsumerChain<? super T, ? super U> after);
}
