package unnamed;

/**
 * Decodes the game module's hidden settings texts. Like {@link StringDecoder} it decodes nothing:
 * it hands back what it is given.
 */
public class TextCodec {

    public static String decode(String text, char[] key) {
        return text;
    }
}
