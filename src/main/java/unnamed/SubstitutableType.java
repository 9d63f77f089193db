package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubstitutableType extends DescriptorNode
{
    @Nullable
    SubstitutableType substitute(@NotNull final TypeSubstitutor substitutor);

    @NotNull
    SubstitutableType getOriginal();
}
