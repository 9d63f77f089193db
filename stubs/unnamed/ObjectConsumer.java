// Stand-in for a library's untyped consumer, which no registry serves.
package unnamed;

import java.util.function.Consumer;

public interface ObjectConsumer extends Consumer {
}
