package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ClientInfo {

    private String channel;

    private String version;

    private String userId;

    private String token;

    public ClientInfo(String channel, String version, String userId, String token) {
        this.channel = channel;
        this.version = version;
        this.userId = userId;
        this.token = token;
    }

    private boolean isSameAs(ClientInfo another) {
        return (
                TextUtils.equals(another.channel, channel)
                        && TextUtils.equals(another.version, version)
                        && TextUtils.equals(another.userId, userId)
        );
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * 是否有更新。
     */
    public boolean isChanged() {
        final String json = AppPreferences.getSensorProfileSetOnceProperties();
        if (TextUtils.isEmpty(json)) {
            return true;
        }

        final ClientInfo sensorProfileSetOnce;
        try {
            sensorProfileSetOnce = new Gson().fromJson(json, ClientInfo.class);
        } catch (JsonSyntaxException e) {
            return true;
        }
        return !this.isSameAs(sensorProfileSetOnce);
    }

    public void save() {
        AppPreferences.setSensorProfileSetOnceProperties(this.toJson2());
    }

    public String toJson2() {
        return new Gson().toJson(this);
    }
}
