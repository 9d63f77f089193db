// Stand-in for kotlin-reflect's primitive types as these pieces name them (the ones they name).
package unnamed;

public enum PrimitiveTypes implements InputSource {
    FIRST, FOURTH, FIFTH, SEVENTH, NINTH, TENTH
}
