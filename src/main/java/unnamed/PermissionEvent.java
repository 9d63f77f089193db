package unnamed;

import java.util.List;

/** Posted on the EventBus when the runtime-permission step of the start ends, naming its outcome. */
public class PermissionEvent {

    private final List<String> permissions;

    public PermissionEvent(List<String> permissions) {
        this.permissions = permissions;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
