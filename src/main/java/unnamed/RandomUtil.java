package unnamed;

import kotlin.random.Random;

/**
 * Random whole numbers within a {@link RandomRange}, both ends included.
 */
public class RandomUtil {

    public static int random(RandomRange range, Random random) {
        return random.nextInt(range.start, range.end + 1);
    }

    public static int randomIn(RandomRange range, Random random) {
        return random(range, random);
    }
}
