package unnamed;

public interface Callback2<R> {
}
