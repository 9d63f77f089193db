package unnamed;

/**
 * A closed range of whole numbers to draw a random value from.
 */
public class RandomRange {
    public final int start;
    public final int end;

    public RandomRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
