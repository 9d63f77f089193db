package unnamed;

/**
 * Base of the server replies read with fastjson (ErrorResponse adds the error's type and text).
 */
public class BaseResponse {
}
