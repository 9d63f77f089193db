package unnamed;

import javax.crypto.Cipher;

/**
 * The initialisation vector of a block cipher from a text: its bytes, cut or padded with zeros to
 * the cipher's block size.
 */
public final class IvGenerator {

    private IvGenerator() {
    }

    public static byte[] generate(Cipher cipher, String iv) {
        byte[] result = new byte[cipher.getBlockSize()];
        byte[] bytes = iv.getBytes();
        System.arraycopy(bytes, 0, result, 0, Math.min(bytes.length, result.length));
        return result;
    }
}
