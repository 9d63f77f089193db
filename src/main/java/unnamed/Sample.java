package unnamed;

/**
 * A sample of three values (x, y, z), as {@link LowPassFilter} smooths them.
 */
public class Sample {

    public double x;
    public double y;
    public double z;

    public void set(Sample other) {
        x = other.x;
        y = other.y;
        z = other.z;
    }

    public void scale(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
    }

    /** {@code result = a + b}; {@code result} may be one of the two. */
    public static void add(Sample a, Sample b, Sample result) {
        result.x = a.x + b.x;
        result.y = a.y + b.y;
        result.z = a.z + b.z;
    }
}
