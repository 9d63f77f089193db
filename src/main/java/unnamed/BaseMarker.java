package unnamed;

/**
 * Marker type that {@link ExtendedMarker} extends.
 */
public interface BaseMarker {
}
