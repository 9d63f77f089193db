package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestTransformer {

	@Nullable
	ClassDescriptor transform(@NotNull ClassDescriptor descriptor);
}
