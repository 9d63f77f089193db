package unnamed;

import android.content.Context;

import java.util.Random;

public class CommonRequestParams extends JsonWrapper {

    private String generateRequestId() {
        long requestIdA = System.currentTimeMillis();
        int requestIdB = new Random().nextInt(Integer.MAX_VALUE);

        return Long.toHexString(requestIdA) + "-"
                + Integer.toHexString(requestIdB);
    }

    @Override
    public String toJsonString() {
        Context context = AppContextHolder.getContext();

        json.addProperty("app_id", AppContextHolder.getAppId());
        json.addProperty("device_id", DeviceUtils4.getDeviceId(context));

        // 客户端版本号
        int versionCode = AppMeta.getVersionCode(context);
        json.addProperty("client_ver", Integer.toString(versionCode));

        // 渠道
        json.addProperty("client_cn", "");
        json.addProperty("client_iid", AppContextHolder.getClientIid());

        SessionManager sessionManager = SessionManager.getInstance();
        String token = sessionManager.getToken();
        json.addProperty("token", token);
        json.addProperty("uid", Long.toString(AppContextHolder.getUid()));
        json.addProperty("restore_payload", sessionManager.getRestorePayload());
        json.addProperty("echo_token", Long.toString(System.currentTimeMillis() / 1000));

        json.addProperty("access_key", "YOUR_ACCESS_KEY");
        json.addProperty("request_id", generateRequestId());

        return json.toString();
    }
}
