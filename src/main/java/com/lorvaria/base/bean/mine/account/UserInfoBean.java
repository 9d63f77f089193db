package com.lorvaria.base.bean.mine.account;

/**
 * The signed-in user as the account server sends it.
 */
public class UserInfoBean {

    public String userId;

    public String accessToken;

    public String headImgUrl;

    public String weixinName;

    public boolean bindWeixinFlag;

    public String winningIdea;

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }
}
