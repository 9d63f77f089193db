package unnamed;

public interface BridgeConstants {
    String KEY_ALPHA = StringDecoder.decode("");
    String KEY_BRAVO = StringDecoder.decode("");
    String KEY_CHARLIE = StringDecoder.decode("");
    String KEY_DELTA = StringDecoder.decode("");
    String KEY_ECHO = StringDecoder.decode("");
    String KEY_FOXTROT = StringDecoder.decode("");
    String KEY_GOLF = StringDecoder.decode("");
    String KEY_HOTEL = StringDecoder.decode("");
    String KEY_INDIA = StringDecoder.decode("");
    String KEY_JULIETT = StringDecoder.decode("");
    String KEY_KILO = StringDecoder.decode("");
    String KEY_LIMA = StringDecoder.decode("");
    String KEY_MIKE = StringDecoder.decode("");
    String KEY_NOVEMBER = StringDecoder.decode("");
    String KEY_OSCAR = StringDecoder.decode("");
    String KEY_PAPA = StringDecoder.decode("");
    String KEY_QUEBEC = StringDecoder.decode("");
    String KEY_ROMEO = StringDecoder.decode("");
    String KEY_SIERRA = StringDecoder.decode("");
    String KEY_TANGO = StringDecoder.decode("");
    String KEY_UNIFORM = StringDecoder.decode("");
    String KEY_VICTOR = StringDecoder.decode("");
}
