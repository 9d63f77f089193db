/*
 * Empty abstract class whose annotation marks it as having a GWT emulated form.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedBase2 {}
