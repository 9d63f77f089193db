package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The first sample seeds the state; later ones move it by dt / (time constant + dt). */
public class LowPassFilterTest {

    private static Sample sample(double x, double y, double z) {
        Sample s = new Sample();
        s.x = x;
        s.y = y;
        s.z = z;
        return s;
    }

    @Test
    public void smoothsTowardsNewSamples() {
        LowPassFilter filter = new LowPassFilter(1.0);
        filter.addSample(sample(1, 2, -4), 0L);
        assertEquals(2, filter.getCurrentState().y, 0);

        filter.addSample(sample(0, 0, 0), 10_000_000L); // 10 ms later
        double a = 0.01 / (1.0 / (2 * Math.PI) + 0.01);
        assertEquals(1 - a, filter.getCurrentState().x, 1e-9);
        assertEquals(-4 * (1 - a), filter.getCurrentState().z, 1e-9);

        // a weight of 2 counts the same gap twice
        filter.addSampleWithWeight(sample(1, 2, -4), 15_000_000L, 2.0);
        double b = 0.01 / (1.0 / (2 * Math.PI) + 0.01);
        assertEquals((1 - a) * (1 - b) + b, filter.getCurrentState().x, 1e-9);
        assertEquals(3, filter.getCount());
    }
}
