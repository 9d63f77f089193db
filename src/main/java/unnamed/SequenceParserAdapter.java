package unnamed;

public class SequenceParserAdapter implements Parser2 {

    private final AbstractParser delegate;

    private SequenceParserAdapter(AbstractParser abstractParser) {
        this.delegate = abstractParser;
    }

    public static Parser2 wrap(AbstractParser parser) {
        return parser instanceof DirectParser ? (Parser2) parser : parser == null ? null : new SequenceParserAdapter(parser);
    }

    public AbstractParser getDelegate() {
        return this.delegate;
    }

    @Override
    public int estimateParsedLength() {
        return this.delegate.estimateParsedLength();
    }

    @Override
    public int parseInto(ParseContext context, CharSequence charSequence, int i2) {
        return this.delegate.parse(context, charSequence.toString(), i2);
    }
}
