package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.lorvaria.base.bean.mine.account.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 用户信息管理器
 */
public class UserInfoManager {

    private volatile static UserInfoManager instance;
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * 当前用户信息
     */
    private UserInfoBean userInfo;

    /**
     * 重试次数
     */
    private int retryCount = 0;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }

        return instance;
    }

    public void onAccountChanged(String newUserId) {

    }

    public static synchronized void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 设置当前用户信息
     */
    public void setUserInfo(UserInfoBean info) {
        userInfo = info;
        if (info != null) {
            AppPreferences.setLoginInfo(JSON.toJSON(info).toString());
        }
        if (userInfo != null && userInfo.headImgUrl != null) {
            // 头像不在自有存储上时，重新上传
            if (!userInfo.headImgUrl.startsWith(StringDecoder.decode(""))) {
                RequestParams params = new RequestParams();
                params.headImgUrl = info.headImgUrl;

                fetchHeadImageUrl(params);
            }
        }
    }

    private void fetchHeadImageUrl(RequestParams params) {
        try {
            ServiceRouter.getInstance().getMainService()
                    .requestUploadInfo(new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            onHeadImageUrlResponse(params, response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHeadImageUrlResponse(final RequestParams params, JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(""));
        String imageUrl = data.optString(StringDecoder.decode(""));
        cacheHeadImage(imageUrl, params);
    }

    /**
     * 获取最新的用户信息
     */
    public void refreshUserInfo(final AccountCallback callback) {
        if (callback != null) {
            // 主动刷新，失败时不再重试
            retryCount = MAX_RETRY_COUNT;
            requestUserInfo(callback);
        } else {
            if (retryCount == MAX_RETRY_COUNT || retryCount == 0) {
                retryCount = 0;
                requestUserInfo(null);
            }
        }
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo(final AccountCallback callback) {
        try {
            ApiService.getInstance().fetchInfo(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    onUserInfoResponse(callback, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    postRequestError(callback, volleyError);
                }
            });
        } catch (Exception e) {
            notifyError(callback, new VolleyError(StringDecoder.decode("")));
        }
    }

    private void onUserInfoResponse(AccountCallback callback, JSONObject response) {
        retryCount = 0;
        handleUserInfo(callback, response);
    }

    private void postRequestError(AccountCallback callback, VolleyError volleyError) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onRequestError(callback, volleyError);
            }
        });
    }

    private void onRequestError(AccountCallback callback, VolleyError volleyError) {
        if (retryCount < MAX_RETRY_COUNT) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryRequest();
                }
            }, retryCount * 1000);
        } else {
            notifyError(callback, volleyError);
        }
    }

    private void retryRequest() {
        retryCount += 1;
        requestUserInfo(null);
    }

    /**
     * 提交头像
     */
    public void submitHeadImage(final RequestParams params, final AccountCallback callback) {
        try {
            ApiService.getInstance().postParams(params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(error.toString());
                }
            });
        } catch (Exception e) {
            notifyError(callback, new VolleyError(StringDecoder.decode("")));
        }
    }

    private void cacheHeadImage(String headImageUrl, final RequestParams params) {
        UserInfoBean userInfo = getUserInfo();
        if (headImageUrl == null || userInfo == null) {
            return;
        }
        final String url = params.headImgUrl;
        final String userId = userInfo.userId;

        DelayTask.execute(new Runnable() {
            @Override
            public void run() {
                downloadHeadImage(url, userId, headImageUrl, params);
            }
        });
    }

    private void downloadHeadImage(String url, String userId, String headImageUrl, RequestParams params) {
        Glide.with(AppContext2.getContext()).asFile()
                .load(url).listener(new HeadImageRequestListener(this, userId, headImageUrl, params))
                .submit();
    }

    private void handleUserInfo(final AccountCallback callback, JSONObject response) {
        final String userInfoString = response.optString(StringDecoder.decode(""));

        if (DebugSwitch.isDebug()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + userInfoString);
        }
        final UserInfoBean userInfo = JSON.parseObject(userInfoString, UserInfoBean.class);

        UserInfoManager.getInstance().setUserInfo(userInfo);

        EventBusHelper.getInstance().onUserInfoUpdated();

        if (callback != null) {
            DelayTask.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(userInfo);
                }
            });
        }
    }

    private void notifyError(final AccountCallback callback, final VolleyError volleyError) {
        if (callback != null) {
            DelayTask.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(volleyError.getMessage());
                }
            });
        }
    }

    /**
     * 获取当前用户信息
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String userString = AppPreferences.getLoginInfo();
            if (userString != null) {
                userInfo = JSON.parseObject(userString, UserInfoBean.class);
            }
        }

        return userInfo;
    }

    public void checkWeixinBinding() {
        try {
            ApiService.getInstance().fetchList(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    handleBinding(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleBinding(JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(""));
        boolean status = data.optBoolean(StringDecoder.decode(""));
        if (status) {
            ToastUtils2.showToast(AppContext2.getContext(), StringDecoder.decode(""));

            UserInfoBean bean = ServiceRouter.getInstance().getAccountService().getUserInfo();
            bean.setBindWeixinFlag(false);
            ServiceRouter.getInstance().getAccountService().saveUserInfo(bean);

            EventBus.getDefault().post(new AccountEvent(1));
        }
    }
}
