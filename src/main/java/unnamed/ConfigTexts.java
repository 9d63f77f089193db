package unnamed;

public interface ConfigTexts {
    String PRIMARY_TEXT = StringDecoder.decode("");

    String SECONDARY_TEXT = StringDecoder.decode("");
}
