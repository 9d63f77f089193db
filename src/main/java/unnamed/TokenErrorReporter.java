package unnamed;

public class TokenErrorReporter extends EventBase {
    public TokenErrorReporter() {
        super("gamemoneysdk_token_err");
    }

    /**
     * 请求token时的场景
     */
    public TokenErrorReporter setScene(int scene) {
        putInt("scene", scene);
        return this;
    }

    public TokenErrorReporter setMsg(String msg) {
        putString("msg", msg);
        return this;
    }

    public void report(int scene, int errCode, String msg) {
        setScene(scene).setErrCode(errCode).setMsg(msg).send();
    }

    /**
     * 埋点统计请求token异常错误码
     */
    public TokenErrorReporter setErrCode(int errCode) {
        putInt("errcode", errCode);
        return this;
    }
}
