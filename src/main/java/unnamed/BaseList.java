package unnamed;

/**
 * A status code with one value (StringResponse: a code and its message).
 */
public class BaseList<T> {

    private int code;
    private T value;

    public BaseList() {
    }

    public BaseList(int code) {
        this.code = code;
    }

    public BaseList(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
