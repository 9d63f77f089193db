/*
 * Reports the enabled and connecting flags together whenever the state changes.
 */
package unnamed;

public interface StateListener
{
	void onStateChanged(final boolean enabled, final boolean connecting);
}
