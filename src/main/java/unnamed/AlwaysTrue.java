package unnamed;

import androidx.annotation.RestrictTo;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

/**
 * Utility class to return a TRUE value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AlwaysTrue {
    private AlwaysTrue() {
        throw new AssertionError("No instances.");
    }

    /**
     * Represents a lambda that return a boolean.
     */
    public static final class ConstantTrue implements Callable<Boolean>, Predicate<Object> {

        private final Boolean value;

        public ConstantTrue(Boolean value) {
            this.value = value;
        }

        @Override
        public boolean test(Object t) throws Exception {
            return value;
        }

        @Override
        public Boolean call() {
            return value;
        }
    }

    /**
     * Instance of a Callable with a TRUE constant.
     */
    public static final Callable<Boolean> CALLABLE;

    /**
     * Instance of a Predicate with a TRUE constant.
     */
    @SuppressWarnings("unchecked")
    public static final Predicate<Object> PREDICATE;

    /**
     * The reference to the constant TRUE Callable.
     */
    private static final ConstantTrue TRUE_INSTANCE;

    static {
        TRUE_INSTANCE = new ConstantTrue(Boolean.TRUE);
        CALLABLE = AlwaysTrue.TRUE_INSTANCE;
        PREDICATE = (Predicate<Object>) CALLABLE;
    }
}
