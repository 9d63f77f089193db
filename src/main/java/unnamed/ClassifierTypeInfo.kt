/*
 * Bundles a classifier descriptor, its type argument projections and an optional outer-type link.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

class ClassifierTypeInfo(
    val classifierDescriptor: ClassifierDescriptor,
    val arguments: List<TypeProjection>,
    val outerType: ClassifierTypeInfo?
)
