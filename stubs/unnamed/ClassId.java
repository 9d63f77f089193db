// Stand-in for kotlin-reflect's ClassId as these pieces name it: the id of a class of a source.
package unnamed;

public final class ClassId {

    private final InputSource source;

    private ClassId(InputSource source) {
        this.source = source;
    }

    public static ClassId of(InputSource source) {
        return new ClassId(source);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).source == source;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(source);
    }
}
