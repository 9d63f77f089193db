package unnamed;

import com.google.common.collect.Multimap;

import java.util.function.BinaryOperator;

public final class MultimapMerger implements BinaryOperator {
    public static final MultimapMerger INSTANCE = new MultimapMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Multimap multimap = (Multimap) obj;
        multimap.putAll((Multimap) obj2);
        return multimap;
    }
}
