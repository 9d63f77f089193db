package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ClassIdRegistry {
    @NotNull
    public static final ClassIdRegistry instance = new ClassIdRegistry();

    @NotNull
    private static final Set<ClassId> types;

    static {
        Iterable iterable = CollectionsKt.listOf(new InputSource[] {PrimitiveTypes.FIRST, PrimitiveTypes.NINTH, PrimitiveTypes.TENTH, PrimitiveTypes.FOURTH, PrimitiveTypes.FIFTH, PrimitiveTypes.SEVENTH});
        Collection set = new LinkedHashSet();
        for (InputSource element : (Iterable<InputSource>) iterable) {
            set.add(ClassId.of(element));
        }
        types = (Set)set;
    }

    private ClassIdRegistry() {
    }

    @NotNull
    public final Set<ClassId> getTypes() {
        return types;
    }
}
