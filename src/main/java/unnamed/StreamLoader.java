package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A stream loader is used to load the content of a certain input pointed by an {@link InputSource}
 * as a stream.
 */
public interface StreamLoader {
    /**
     * Open an {@link InputStream} for an {@link InputSource}
     *
     * @param source The input source
     * @return The input stream, or {@code null} if it cannot be opened
     */
    @Nullable
    InputStream openStream(@NotNull InputSource source);
}
