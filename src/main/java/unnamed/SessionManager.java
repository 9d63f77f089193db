package unnamed;

/**
 * The game account's session: its token and the payload that restores it. Nothing in the app
 * signs in to a game account, so both stay null (as AppContextHolder's uid stays 0).
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private String token;
    private String restorePayload;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public String getRestorePayload() {
        return restorePayload;
    }
}
