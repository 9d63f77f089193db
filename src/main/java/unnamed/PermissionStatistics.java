package unnamed;

/** Reports whether the user turned a permission on after the guide sent him to its setting. */
public final class PermissionStatistics {

    private PermissionStatistics() {
    }

    public static void onPermissionResult(int type, boolean granted) {
        EventTracker4.trackPermissionAuthority(ActivityRefresher.getTypeName(type), granted ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
