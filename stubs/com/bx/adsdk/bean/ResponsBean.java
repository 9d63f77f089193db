// Stand-in for the bx ad SDK's ResponsBean: the result of one HTTP request made by the app's
// unnamed.HttpRequester (code, description and data of the reply, or the exception), with the
// callback that receives it.
package com.bx.adsdk.bean;

import unnamed.HttpCallback;

public class ResponsBean {

    public String code;
    public String desc;
    public String data;
    public Exception mException;
    public HttpCallback mCallback;
}
