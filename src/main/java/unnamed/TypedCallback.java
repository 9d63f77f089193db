package unnamed;

public interface TypedCallback<T> extends BaseCallback {
}
