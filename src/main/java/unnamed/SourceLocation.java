package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a position in source files.
 */
public interface SourceLocation {
    @NotNull
    String getFilePath();

    @NotNull
    Position getPosition();

}
