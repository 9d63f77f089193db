package unnamed;

public class H5GameErrorMessages extends EventBase {

    public H5GameErrorMessages() {
        super("gamemoneysdk_sdk_business_h5game_errmsg");
    }
}
