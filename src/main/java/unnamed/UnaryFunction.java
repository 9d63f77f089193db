package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: Kotlin's {@link Function1} under the name the app's code uses.
 */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
