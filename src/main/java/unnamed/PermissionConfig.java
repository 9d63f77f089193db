package unnamed;

import com.test.rommatch.entity.AutoPermission;

import java.util.Map;

/** The server's permission repair configuration (filled by Gson): its texts, rule file url and permissions. */
public class PermissionConfig {

    private String title;
    private String description;
    private String url;
    private int version;
    private boolean enabled = true;
    private Map<Integer, AutoPermission> permissionMap;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Usable when it names a rule file. */
    public boolean isValid() {
        return url != null && !url.isEmpty();
    }

    public Map<Integer, AutoPermission> getPermissionMap() {
        return permissionMap;
    }
}
