package unnamed;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random number from start (included) to end (excluded).
     */
    public static int nextInt(int start, int end) {
        return start + RANDOM.nextInt(end - start);
    }
}
