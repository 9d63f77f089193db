package unnamed;

import com.elravo.keeplivedemo.NotificationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands the account part at start-up: its product key, channel and version, the
 * keys of the server's message fields, the keep-alive notification and the app's entry pages.
 */
public class QuavafenParams {

    private String appKey;
    private boolean testMode;
    private int version;
    private String channel;
    private String userKey;
    private String packageName;
    private String titleKey;
    private String contentKey;
    private String adCodeKey;
    private String adReportKey;
    private String typeKey;
    private String subTypeKey;
    private int iconRes;
    private String activityKey;
    private String serviceKey;
    private String pkgKey;
    private String urlKey;
    private String adKey;
    private String adUrlKey;
    private String tagKey;
    private NotificationConfig notificationConfig;
    private Class<?> startActivity;
    private Class<?> aliasActivity;
    private List<Class<?>> permissionList = new ArrayList<>();

    private QuavafenParams() {
    }

    /**
     * The product key of the app.
     */
    public String getAppKey() {
        return appKey;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Builds the parameters.
     */
    public static class Builder {

        private final QuavafenParams params = new QuavafenParams();

        public Builder setAppKey(String appKey) {
            params.appKey = appKey;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            params.testMode = testMode;
            return this;
        }

        public Builder setVersion(int version) {
            params.version = version;
            return this;
        }

        public Builder setChannel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder setUserKey(String userKey) {
            params.userKey = userKey;
            return this;
        }

        public Builder setPackageName(String packageName) {
            params.packageName = packageName;
            return this;
        }

        public Builder setTitleKey(String titleKey) {
            params.titleKey = titleKey;
            return this;
        }

        public Builder setContentKey(String contentKey) {
            params.contentKey = contentKey;
            return this;
        }

        public Builder setAdCodeKey(String adCodeKey) {
            params.adCodeKey = adCodeKey;
            return this;
        }

        public Builder setAdReportKey(String adReportKey) {
            params.adReportKey = adReportKey;
            return this;
        }

        public Builder setTypeKey(String typeKey) {
            params.typeKey = typeKey;
            return this;
        }

        public Builder setSubTypeKey(String subTypeKey) {
            params.subTypeKey = subTypeKey;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            params.iconRes = iconRes;
            return this;
        }

        public Builder setActivityKey(String activityKey) {
            params.activityKey = activityKey;
            return this;
        }

        public Builder setServiceKey(String serviceKey) {
            params.serviceKey = serviceKey;
            return this;
        }

        public Builder setPkgKey(String pkgKey) {
            params.pkgKey = pkgKey;
            return this;
        }

        public Builder setUrlKey(String urlKey) {
            params.urlKey = urlKey;
            return this;
        }

        public Builder setAdKey(String adKey) {
            params.adKey = adKey;
            return this;
        }

        public Builder setAdUrlKey(String adUrlKey) {
            params.adUrlKey = adUrlKey;
            return this;
        }

        public Builder setTagKey(String tagKey) {
            params.tagKey = tagKey;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig notificationConfig) {
            params.notificationConfig = notificationConfig;
            return this;
        }

        public Builder setStartActivity(Class<?> startActivity) {
            params.startActivity = startActivity;
            return this;
        }

        public Builder setAliasActivity(Class<?> aliasActivity) {
            params.aliasActivity = aliasActivity;
            return this;
        }

        public Builder setPermissionList(List<Class<?>> permissionList) {
            params.permissionList = permissionList != null ? permissionList : new ArrayList<>();
            return this;
        }

        public QuavafenParams build() {
            return params;
        }
    }
}
