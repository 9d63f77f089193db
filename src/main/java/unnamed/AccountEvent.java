package unnamed;

/**
 * The account changed (sent on EventBus); the type says how.
 */
public class AccountEvent {

    public final int type;

    public AccountEvent(int type) {
        this.type = type;
    }
}
