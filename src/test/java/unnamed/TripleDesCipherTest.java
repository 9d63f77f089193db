package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Triple DES in CBC mode: the text's key and IV, Base64 out, the same back in. */
@RunWith(RobolectricTestRunner.class)
public class TripleDesCipherTest {

    private static final String KEY = "0123456789abcdefghijklmn";

    @Test
    public void encryptsWithKeyAndIvAndDecryptsBack() throws Exception {
        String encrypted = TripleDesCipher.encrypt(KEY, "hello cleaner", "iv-12345");

        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "DESede"),
                new IvParameterSpec("iv-12345".getBytes()));
        assertEquals("hello cleaner", new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))));
        assertEquals("hello cleaner", TripleDesCipher.decrypt(KEY, encrypted, "iv-12345"));

        assertNull("a key of the wrong length", TripleDesCipher.encrypt("short", "hello", "iv-12345"));
    }
}
