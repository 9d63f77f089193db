package unnamed;

import com.google.common.collect.Tables;

import java.util.function.BinaryOperator;

public final class TableMergeFunction  implements BinaryOperator {
        public final BinaryOperator operator;

        public TableMergeFunction(BinaryOperator operator) {
            this.operator = operator;
        }

        // merges the second table into the first and returns the first
        @Override
        public final Object apply(Object first, Object second) {
            BinaryOperator operator = this.operator;
            MergeableTable table = (MergeableTable) first;
            Tables.f(operator, table, (MergeableTable) second);
            return table;
        }
    }
