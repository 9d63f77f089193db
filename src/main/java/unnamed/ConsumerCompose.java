package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class ConsumerCompose {
        public static Consumer andThen(ObjectConsumer objectConsumer, Consumer after) {
            Objects.requireNonNull(after);
            return (x) -> {
                objectConsumer.accept(x);
                after.accept(x);
            };
        }
    }
