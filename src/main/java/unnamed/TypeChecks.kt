/*
 * Exposes a JVM-static entry point that passes type checks on to TypeValidator.
 */
package unnamed

import kotlin.jvm.JvmStatic

object TypeChecks {
    @JvmStatic
    fun isTypeValid(type: KotlinType) = TypeValidator.isValid(type)
}
