package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import org.jetbrains.annotations.NotNull;

public interface ScopedContext extends ScopedType {

    @NotNull
    ScopedContext unwrap();

    @NotNull
    TypeConstructor getAnnotations();

    @NotNull
    ContainerSource getContainer();
}
