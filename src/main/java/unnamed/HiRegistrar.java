package unnamed;

/**
 * Registers the hi module's data once its heartbeat was taken.
 */
public final class HiRegistrar {

    private HiRegistrar() {
    }

    public static void register(HiDataManager dataManager) {
        dataManager.setRegistered(true);
    }
}
