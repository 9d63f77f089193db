package unnamed;

public interface ThrowingConsumer {
    void accept(Payload value) throws Throwable;
}
