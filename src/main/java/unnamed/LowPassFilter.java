/*
 * Smooths Sample values over nanosecond timestamps by exponential low-pass blending; the first
 * sample seeds the state unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class LowPassFilter
{
	public LowPassFilter(final double sensitivity)
	{
		// Time constant RC = 1/(2πf): a sensitivity of 1 gives about 0.159 seconds.
		timeConstant = 1.0 / (2.0 * Math.PI * sensitivity);
	}

	public int getCount()
	{
		return count;
	}

	public void addSample(Sample sample, long timestamp)
	{
		addSampleWithWeight(sample, timestamp, 1.0);
	}

	public void addSampleWithWeight(Sample sample, long timestamp, double weight)
	{
		count++;

		if (count == 1)
			currentState.set(sample);
		else
		{
			final double dt = weight * (timestamp - lastTimestamp) * SECONDS_PER_NANO;
			// With RC 0.159 s and dt 0.016 s, a is about 0.091, so the new sample gets about 9%
			// and the old state 91%; weight stretches dt.
			final double a = dt / (timeConstant + dt);
			final double b = 1.0 - a;

			currentState.scale(b);
			previousState.set(sample);
			previousState.scale(a);

			Sample.add(previousState, currentState, currentState);
		}

		lastTimestamp = timestamp;
	}

	public Sample getCurrentState()
	{
		return currentState;
	}


	private static final double SECONDS_PER_NANO = 1.0 / (TimeUnit.NANOSECONDS.convert(1L, TimeUnit.SECONDS));
	private final double timeConstant;
	private int count;
	private long lastTimestamp;
	private final Sample currentState = new Sample();
	private final Sample previousState = new Sample();

}
