package unnamed;

import com.google.common.collect.Table;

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
            Table table = (Table) first;
            for (Object o : ((Table) second).cellSet()) {
                Table.Cell cell = (Table.Cell) o;
                Object old = table.get(cell.getRowKey(), cell.getColumnKey());
                Object value = old == null ? cell.getValue() : operator.apply(old, cell.getValue());
                if (value == null) {
                    table.remove(cell.getRowKey(), cell.getColumnKey());
                } else {
                    table.put(cell.getRowKey(), cell.getColumnKey(), value);
                }
            }
            return table;
        }
    }
