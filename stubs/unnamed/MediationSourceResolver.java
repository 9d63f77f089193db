/*
 * Stand-in for the ad framework's core (not served by any registry): the names of the networks
 * behind GroMore mediation.
 */
package unnamed;

/**
 * Gives the framework's source name for the network GroMore served an ad from. The framework's
 * table of names is not part of the app, so no network is known.
 */
public final class MediationSourceResolver {

    private MediationSourceResolver() {
    }

    /**
     * @return the source name, or null for a network that is not known
     */
    public static String resolve(int adNetworkPlatformId) {
        return null;
    }
}
