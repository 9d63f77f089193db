/*
 * Provides a singleton two-argument function that pairs its arguments, as a zip transform would.
 */
package kotlinx.coroutines.channels

import kotlin.jvm.internal.Lambda

object ChannelsKt__Channels_commonKt_zip_1 : Lambda<Pair<*, *>>(2), Function2<Any?, Any?, Pair<*, *>> {
  override fun invoke(arg0: Any?, arg1: Any?): Pair<Any?, Any?> = Pair(arg0, arg1)
}
