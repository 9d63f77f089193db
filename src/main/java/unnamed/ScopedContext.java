package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopedContext extends ScopedType {

    @NotNull
    ScopedContext unwrap();

    @NotNull
    TypeConstructor getAnnotations();

    @NotNull
    ContainerSource getContainer();
}
