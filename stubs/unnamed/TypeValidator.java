// Stand-in for kotlin-reflect's type validity check over the KotlinType stand-in.
package unnamed;

public final class TypeValidator {

    private TypeValidator() {
    }

    /** A type is valid when it unwraps to a type that has a constructor. */
    public static boolean isValid(KotlinType type) {
        return type.unwrap().getConstructor() != null;
    }
}
