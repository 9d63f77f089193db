package unnamed;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

public class SequenceParserAdapter implements Parser2 {

    private final DateTimeParser delegate;

    private SequenceParserAdapter(DateTimeParser abstractParser) {
        this.delegate = abstractParser;
    }

    public static Parser2 wrap(DateTimeParser parser) {
        return parser instanceof DirectParser ? (Parser2) parser : parser == null ? null : new SequenceParserAdapter(parser);
    }

    public DateTimeParser getDelegate() {
        return this.delegate;
    }

    @Override
    public int estimateParsedLength() {
        return this.delegate.estimateParsedLength();
    }

    @Override
    public int parseInto(DateTimeParserBucket context, CharSequence text, int position) {
        return this.delegate.parseInto(context, text.toString(), position);
    }
}
