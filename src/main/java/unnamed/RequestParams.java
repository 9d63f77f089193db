package unnamed;

/**
 * Values a user-side request sends: the account (id, token, name), the WeChat profile
 * (weixinName, nickName, headImgUrl) and the feedback fields (category, content, label, extra).
 */
public class RequestParams {

    public String id;

    public String token;

    public String name;

    public String mold;

    public String weixinName;

    public String nickName;

    public String headImgUrl;

    public String category;

    public String content;

    public String label;

    public String extra;
}
