package unnamed;

/**
 * The type with only one value: the Unit object. This type corresponds to the `void` type in Java.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    
    private UnitValue() {
    }
    
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
