// Stand-in for Joda-Time's DateTimePrinter in the member names these pieces use (Joda-Time's own are named otherwise).
package unnamed;

import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public interface BufferPrinter {

    int estimatePrintedLength();

    void printToBuffer(StringBuffer buf, long instant, CalendarChronology chrono, int displayOffset,
            DateTimeZone displayZone, Locale locale);

    void printToWriter(Writer out, long instant, CalendarChronology chrono, int displayOffset,
            DateTimeZone displayZone, Locale locale) throws IOException;

    void printPartialToBuffer(StringBuffer buf, PartialDateTimeView partial, Locale locale);

    void printPartialToWriter(Writer out, PartialDateTimeView partial, Locale locale) throws IOException;
}
