package unnamed;

/**
 * The result that a {@link ResultCallback3} is given.
 */
public class Result {
}
