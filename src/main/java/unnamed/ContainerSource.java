package unnamed;

/**
 * A source of the content a container view shows.
 */
public interface ContainerSource {
}
