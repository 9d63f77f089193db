// Stand-in for the service registry of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry): keeps the providers the SDK registers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistry {

    private static final List<Object> PROVIDERS = new ArrayList<>();

    public static synchronized void register(Object provider) {
        PROVIDERS.add(provider);
    }
}
