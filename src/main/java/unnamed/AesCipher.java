/*
 * Wraps javax.crypto to encrypt and decrypt strings with a symmetric key and an IV, taking the
 * transformation and key algorithm names from StringDecoder. getInstance creates a single shared
 * instance lazily. Encryption yields Base64 or hex text, and decryption decodes its input through
 * ByteDecoder and returns null on any failure.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static AesCipher      instance = null;

    private AesCipher(){
    }

    public static AesCipher getInstance(){
        if (instance == null){
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Every failure, from a bad key or IV to a decoding or padding error, is caught and turned
     * into a null return, so callers must check for null rather than rely on the declared
     * exception.
     */
    public String decrypt(String sSrc, String encodingFormat, String skey, String cipherIv) throws Exception {
        try {
            byte[] raw = skey.getBytes(StringDecoder.decode(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw,  StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance( StringDecoder.decode(""));
            // IV bytes use the platform default charset, while the key bytes above use a charset
            // name from StringDecoder.
            IvParameterSpec iv = new IvParameterSpec(cipherIv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = new ByteDecoder().decode(sSrc);
            try {
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original,encodingFormat);
                return originalString;
            } catch (Exception e) {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public String encrypt(String sSrc, String encodingFormat) throws Exception {
        // The key and IV come from StringDecoder rather than from the caller.
        return encryptWithKey(sSrc, encodingFormat,  StringDecoder.decode(""),  StringDecoder.decode(""));
    }

    public String encryptWithKey(String sSrc, String encodingFormat, String skey, String cipherIv) throws Exception {

        Cipher cipher = Cipher.getInstance( StringDecoder.decode(""));
        byte[] raw = skey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw,  StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(cipherIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(encodingFormat));
        // NO_WRAP keeps the Base64 output free of line breaks, and the bytes are then read back as
        // a String in the caller's encoding.
        return new String(android.util.Base64.encode(encrypted, android.util.Base64.NO_WRAP), encodingFormat).trim();
    }

    public String encryptHex(String sSrc, String encodingFormat, String skey, String cipherIv) throws Exception {
        Cipher cipher = Cipher.getInstance( StringDecoder.decode(""));
        byte[] raw = skey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw,  StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(cipherIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(encodingFormat));
        // Same steps as encryptWithKey, but ByteUtil renders the ciphertext as hex instead of
        // Base64.
        return ByteUtil.bytesToHexString(encrypted);
    }
}
