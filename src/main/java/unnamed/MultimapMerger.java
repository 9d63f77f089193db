package unnamed;

import com.google.common.collect.Multimaps;

import java.util.function.BinaryOperator;

public final class MultimapMerger implements BinaryOperator {
    public static final MultimapMerger INSTANCE = new MultimapMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        ResultMultimap multimap = (ResultMultimap) obj;
        Multimaps.y(multimap, (ResultMultimap) obj2);
        return multimap;
    }
}
