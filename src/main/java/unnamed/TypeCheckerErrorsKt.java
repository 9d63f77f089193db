/*
 * Builds an error text naming the Kotlin class of an object followed by the object; obj must not
 * be null, since its class is read.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeCheckerErrorsKt {
    public static final String describe(Object obj) {
        return buildErrorMessage(obj);
    }

    private static final String buildErrorMessage(Object obj) {
        KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(obj.getClass());
        return "ClassicTypeCheckerContext couldn't handle " + kClassOrCreateKotlinClass + " " + obj;
    }
}
