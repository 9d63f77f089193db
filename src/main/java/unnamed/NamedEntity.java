package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedEntity extends DeclarationElement {

    @NotNull
    ElementName getName();
}
