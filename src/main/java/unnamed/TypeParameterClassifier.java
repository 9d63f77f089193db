/*
 * Classifier that also reports its type parameters, as a list declared non-null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterClassifier extends Classifier {
    @NotNull
    public List<TypeParameter> getTypeParameters();
}
