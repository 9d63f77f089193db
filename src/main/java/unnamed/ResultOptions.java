package unnamed;

/**
 * How an attribution result is to be handled.
 */
public class ResultOptions {
}
