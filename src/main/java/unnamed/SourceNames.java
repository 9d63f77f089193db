package unnamed;

/**
 * The name a network is told when one of its bids lost to another source. The framework has no
 * separate table of network names, so a source is named by its source type.
 */
public final class SourceNames {

    private SourceNames() {
    }

    public static String toName(String sourceType) {
        return sourceType != null ? sourceType : "";
    }
}
