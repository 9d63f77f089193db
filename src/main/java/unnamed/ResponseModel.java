package unnamed;

/**
 * Base of the models the server's JSON replies are parsed into; a reply of no more specific type
 * is parsed into this class.
 */
public class ResponseModel {
}
