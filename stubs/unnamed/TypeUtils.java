// Stand-in for kotlin-reflect's TypeUtils over the KotlinType stand-in.
package unnamed;

public final class TypeUtils {

    private TypeUtils() {
    }

    /** Whether the type is the "no expected type" placeholder: these pieces define none but null. */
    public static boolean noExpectedType(KotlinType type) {
        return type == null;
    }
}
