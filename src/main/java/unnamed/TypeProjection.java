package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeProjection extends TypeArgument {
    @NotNull
    TypeProjection a(@NotNull TypeCheckerBase typeCheckerState);

    boolean isStarProjection();

    @NotNull
    Variance getProjectionKind();

    @NotNull
    KotlinType getType();
}
