/*
 * Triple-DES CBC helpers: the string forms turn text into bytes, run the byte forms and convert
 * through EncodingUtil, and every failure comes back as null rather than as an exception.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

    private static String transformation = "DESede/CBC/PKCS5Padding";

    public static String encrypt(String key, String plain, String transformation) {
        try {
            byte[] bytes = encryptBytes(key, plain.getBytes(), transformation);
            return EncodingUtil.encode(bytes);
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] encryptBytes(String key, byte[] plain, String transformation) {
        try {
            // The key string's default-charset bytes are used as the key; if the cipher rejects
            // them, init throws and null is returned.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            // The cipher always comes from the static transformation field; the transformation
            // argument only reaches IvGenerator, so decryption succeeds only if that yields the
            // same IV as at encryption.
            Cipher cipher = Cipher.getInstance(TripleDesCipher.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(IvGenerator.generate(cipher, transformation)));
            return cipher.doFinal(plain);
        } catch (Exception e) {
        }
        return null;
    }

    public static String decrypt(String key, String encrypted, String transformation) {
        try {
            byte[] bytes = decryptBytes(key, EncodingUtil.decode(encrypted), transformation);
            // A null result from decryptBytes makes this constructor throw, which the catch turns
            // into null.
            return new String(bytes);
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] decryptBytes(String key, byte[] encrypted, String transformation) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TripleDesCipher.transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(IvGenerator.generate(cipher, transformation)));
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
        }
        return null;
    }
}
