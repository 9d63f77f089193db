package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.Nullable;

/**
 * An element that has a {@link Name}.
 */
public interface Nameable {

  /**
   * Returns the name of this {@code Nameable}, or {@code null} if
   * this {@code Nameable} is nameless.
   */
  @Nullable Name getName();
}
