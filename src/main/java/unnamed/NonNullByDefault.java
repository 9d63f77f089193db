/*
 * Carries annotations that make parameters non-null by default and flag return values that must be
 * checked.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NonNullByDefault
{
}
