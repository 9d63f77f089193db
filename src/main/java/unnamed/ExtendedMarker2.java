package unnamed;

/**
 * Marker interface extending {@link AdClassDescriptor}.
 */
public interface ExtendedMarker2 extends AdClassDescriptor {
}
