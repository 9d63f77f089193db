package unnamed;

/**
 * Marker type that {@link SdkMarker} extends.
 */
public interface MarkerBase {
}
