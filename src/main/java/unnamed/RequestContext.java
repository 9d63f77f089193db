package unnamed;

/**
 * The request an attribution result answers.
 */
public class RequestContext {
}
