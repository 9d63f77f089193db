// Stand-in for Joda-Time's package-private InternalParserDateTimeParser: a parser that is both a
// public DateTimeParser and an internal Parser2, so SequenceParserAdapter.wrap needs no adapter.
package unnamed;

import org.joda.time.format.DateTimeParser;

public interface DirectParser extends Parser2, DateTimeParser {
}
