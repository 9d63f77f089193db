package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdk.engine.AIDCallBack;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.RiskControlEngine;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class AidManager {
    /**
     * aid的存储key
     */
    private static final String prefKeyAid = StringDecoder.decode("");
    /**
     * 过滤内部aid，用于过滤重复请求aid结果
     */
    private String lastAid;
    /**
     * aid结果错误码
     */
    private int lastCode;
    /**
     * aid
     */
    private String aid;

    public void initRiskControl(Context context, SceneAdParams params) {
        if (context == null) {
            return;
        }
        if (params != null && params.isEnableAidRiskManagement()) {
            if (initEngine(context) == 0) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                runRiskControl(params);
            } else {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }else {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 初始化风控模块
     */
    private int initEngine(Context context) {
        final IDParams idParams = new IDParams() {
            // 缓存的IMEI列表
            private List<String> idList;

            @Override
            public List<String> getIDList() {
                List<String> cached = idList;
                if (cached != null) {
                    return cached;
                }
                Application application = SceneAdSdk.getApplication();
                String imei;
                if (application == null) {
                    imei = null;
                } else {
                    imei = Machine.getIMEI(application);
                }
                if (TextUtils.isEmpty(imei)) {
                    return Collections.emptyList();
                }
                (idList = new ArrayList<>(1)).add(imei);
                return idList;
            }

            @Override
            public String getOaid() {
                return SceneAdSdk.getMdidInfo().getOaid();
            }
        };
        final AIDParams params = new AIDParams();
        params.setIDParams(idParams);
        return RiskControlEngine.init(context, params);
    }

    public void runRiskControl(SceneAdParams params) {
        if (params != null && params.isEnableAidRiskManagement()) {
            int code = fetchUuid(params);
            if (LogUtils.isLogEnable()) {
                String codeInfo = StringDecoder.decode("");
                if (code == 0) {
                    codeInfo = StringDecoder.decode("");
                } else if (code == 1) {
                    codeInfo = StringDecoder.decode("");
                } else if (code == -1) {
                    codeInfo = StringDecoder.decode("");
                } else if (code == -2){
                    codeInfo = StringDecoder.decode("");
                }
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + codeInfo);
            }
        }else {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private int fetchUuid(SceneAdParams params) {
        return RiskControlEngine.getUUID(new AIDCallBack() {
            @Override
            public void onFinish(String aid, int resultCode) {
                final AidListener aidListener = params == null ? null : params.getAidListener();
                if (aidListener != null && (TextUtils.isEmpty(lastAid)
                        || !TextUtils.equals(lastAid, aid)
                        || lastCode != resultCode)) {
                    lastCode = resultCode;
                    lastAid = aid;
                    aidListener.onResult(resultCode, aid);
                }
                AidManager.this.aid = aid;
                bindAid();
                if (LogUtils.isLogEnable()) {
                    String codeInfo;
                    if (resultCode == 2) {
                        codeInfo = StringDecoder.decode("");
                    } else if (resultCode == 1) {
                        codeInfo = StringDecoder.decode("");
                    } else {
                        codeInfo = StringDecoder.decode("");
                    }
                    LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + aid + StringDecoder.decode("") + codeInfo);
                }
            }
        });
    }



    /**
     * 针对当前用户 绑定设备id
     */
    public void bindAid() {
        String currentAid = aid;
        if (!needsBinding(currentAid)) {
            return;
        }

        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));

        IUserService userService = ServiceLocator.getService(IUserService.class);
        if (userService == null) {
            return;
        }
        userService.bindUuidFormAid(currentAid, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject resp) {
                KeyValueStore.open(StringDecoder.decode("")).putString(prefKeyAid, currentAid);
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + currentAid);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(StringDecoder.decode(""),StringDecoder.decode("") + (error == null ? StringDecoder.decode("") : error.getMessage()));
            }
        });
    }

    /**
     * 判断是否需要绑定aId
     * @param currentAid aid
     */
    private boolean needsBinding(String currentAid) {
        if (TextUtils.isEmpty(currentAid)) {
            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        IUserService userService = ServiceLocator.getService(IUserService.class);
        if (userService == null || userService.getWxUserInfo() == null) {
            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        if (TextUtils.equals(KeyValueStore.open(StringDecoder.decode("")).getString(prefKeyAid, null), currentAid)) {
            // 已保存的aid与当前aid相同，直接返回
            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        return true;
    }

    /**
     * 获取当前aid
     */
    public String getAid() {
        return aid;
    }
}
