package unnamed;

import android.util.Base64;

/** Turns the Base64 text that {@link AesCipher} writes back into the cipher bytes. */
public class ByteDecoder {

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
