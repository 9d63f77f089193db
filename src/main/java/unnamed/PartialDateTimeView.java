package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadableInstant;

/**
 * PartialDateTimeView is a union of {@link DateTimeFieldType} instances and
 * integer values, that partially represents date and/or time.
 */
public interface PartialDateTimeView extends Comparable<PartialDateTimeView> {
    @Override
    boolean equals(Object partial);
    int get(DateTimeFieldType type);

    Chronology getChronology();

    DateTimeField getField(int index);

    DateTimeFieldType getFieldType(int index);

    int getValue(int index);

    @Override
    int hashCode();

    boolean isSupported(DateTimeFieldType type);

    int size();
    DateTime toDateTime(ReadableInstant baseInstant);

    @Override
    String toString();
}
