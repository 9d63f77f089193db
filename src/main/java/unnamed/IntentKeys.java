package unnamed;

/** Result extras of the permission list page. */
public final class IntentKeys {

    public static final String KEY_PERMISSION_ID = "permission_id";
    public static final String KEY_BACK_RESULT = "back_result";

    private IntentKeys() {
    }
}
