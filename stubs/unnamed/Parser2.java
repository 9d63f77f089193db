// Stand-in for Joda-Time's internal parser interface (org.joda.time.format.InternalParser), which
// the served joda-time keeps package-private, so code outside its package cannot name it.
package unnamed;

import org.joda.time.format.DateTimeParserBucket;

public interface Parser2 {

    int estimateParsedLength();

    int parseInto(DateTimeParserBucket bucket, CharSequence text, int position);
}
