package unnamed;

import java.util.function.Consumer;

public final class UmConsumer implements ObjectConsumer {

	public static final UmConsumer INSTANCE = new UmConsumer();

	@Override
	public final void accept(Object event) {
		ErrorReporter.reportUm((UmEvent) event);
	}

	@Override
	public Consumer andThen(Consumer consumer) {
		return ConsumerCompose.andThen(this, consumer);
	}
}
