package unnamed;

/**
 * Hears the result of the app-store audit check.
 *
 * @param <T> the result's type
 */
public interface AuditHandler<T> {

    void onResult(T result);
}
