package unnamed;

/**
 * Extracts throwable from holder.
 * <p>
 * 提取、取出 Throwable
 *
 * @see #extractThrowable(ThrowableHolder)
 */
public final class ThrowableExtractor {

    /**
     * Static helper only; not instantiated.
     */
    private ThrowableExtractor() { }

    /**
     * Extracts throwable from holder.
     *
     * @return {@link Throwable} instance.
     */
    public static Throwable extractThrowable(ThrowableHolder holder) {
        // Throws NullPointerException if holder is null.
        return holder.getThrowable();
    }
}
