package unnamed;

public interface ConfigKeys {
    String KEY_PRIMARY = StringDecoder.decode("");
    String KEY_SECONDARY = StringDecoder.decode("");
    String KEY_TERTIARY = StringDecoder.decode("");
}
