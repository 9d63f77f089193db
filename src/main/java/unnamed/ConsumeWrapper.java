package unnamed;

import java.util.function.Consumer;

public final class ConsumeWrapper implements ObjectConsumer {

    public static final ConsumeWrapper INSTANCE = new ConsumeWrapper();

    @Override
    public final void accept(Object t) {
        ErrorReportingUtils.report((ErrorEvent) t);
    }

    @Override
    public  Consumer andThen(Consumer consumer) {
        return ConsumerCompose.andThen(this, consumer);
    }
}
