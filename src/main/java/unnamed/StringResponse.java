package unnamed;

public class StringResponse extends BaseList<String> {

    public static final int DEFAULT_CODE = 0;

    public StringResponse() {
    }

    public StringResponse(int statusCode) {
        super(statusCode);
    }

    public StringResponse(int statusCode, String message) {
        super(statusCode, message);
    }
}
