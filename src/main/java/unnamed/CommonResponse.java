package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The frame of the game server's answers: a result code, 0 on success, and its message.
 */
public class CommonResponse {

    @SerializedName("ret")
    private Ret ret;

    public boolean isSuccess() {
        return ret != null && ret.code == 0;
    }

    public Ret getRet() {
        return ret;
    }

    public static class Ret {
        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }
    }
}
