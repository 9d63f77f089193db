package unnamed;

public class Keys {

    public static final String FIRST_KEY = StringDecoder.decode("");

    public static final String SECOND_KEY = StringDecoder.decode("");
}
