/*
 * Resolves a classifier to its type; both the argument and the result are declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeClassifierResolver {
    @NotNull
    ResolvedType resolve(@NotNull Classifier type);
}
