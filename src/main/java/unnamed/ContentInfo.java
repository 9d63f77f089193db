package unnamed;

public class ContentInfo {

    private String message;
    private int code;
    private String title;
    private int count;


    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public interface ContentFlags {
        int FLAG_2 = 2;
        int FLAG_4 = 4;
        int FLAG_8 = 8;
    }
}
