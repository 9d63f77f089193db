package unnamed;

public class ByteUtil {
    private final static char[] LOWER_HEX_DIGITS = "0123456789abcdef".toCharArray();
    private final static char[] UPPER_HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(final char[] hex) {
        final int len = hex.length;
        if ((len & 1) != 0) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        final byte[] bytes = new byte[len >> 1];
        for (int i = 0, j = 0; i < len; j++) {
            int f = hexDigitValue(hex[i], i) << 4;
            i++;
            f |= hexDigitValue(hex[i], i);
            i++;
            bytes[j] = (byte) (f & 0xFF);
        }
        return bytes;
    }

    @SuppressWarnings("WeakerAccess")
    public static char[] toLowerHex(final byte[] bytes) {
        return toHexChars(bytes, true);
    }

    @SuppressWarnings("WeakerAccess")
    public static char[] toHexChars(final byte[] bytes, final boolean lowerCase) {
        final char[] chars = lowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS;
        return encodeHexChars(bytes, chars);
    }

    private static char[] encodeHexChars(final byte[] bytes, final char[] chars) {
        final int len = bytes.length;
        final char[] hexChars = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            hexChars[j++] = chars[(bytes[i] & 0xF0) >>> 4];
            hexChars[j++] = chars[bytes[i] & 0x0F];
        }
        return hexChars;
    }

    public static String bytesToHexString(final byte[] bytes) {
        return bytesToHexStringCase(bytes, true);
    }

    public static String bytesToHexStringCase(final byte[] bytes, final boolean lowerCase) {
        final char[] chars = lowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS;
        return encodeHexString(bytes, chars);
    }

    private static String encodeHexString(final byte[] bytes, final char[] chars) {
        return new String(encodeHexChars(bytes, chars));
    }

    public static boolean hasKnownPrefix(final String s) {
        final int start = s.startsWith(StringDecoder.decode("")) ? 1 : 0;
        return s.startsWith(StringDecoder.decode(""), start) || s.startsWith(StringDecoder.decode(""), start) || s.startsWith(StringDecoder.decode(""), start);
    }

    private static int hexDigitValue(char c, int position) {
        int v = Character.digit(c, 16);
        if (v == -1) {
            throw new RuntimeException(StringDecoder.decode("") + c + StringDecoder.decode("") + position);
        }
        return v;
    }

    public static String unicodeEscape(char c) {
        return new StringBuilder(6)
                .append(StringDecoder.decode(""))
                .append(LOWER_HEX_DIGITS[(c >> 12) & 0xf])
                .append(LOWER_HEX_DIGITS[(c >> 8) & 0xf])
                .append(LOWER_HEX_DIGITS[(c >> 4) & 0xf])
                .append(LOWER_HEX_DIGITS[c & 0xf])
                .toString();
    }

    public static String unicodeEscapeInt(int c) {
        StringBuilder sb = new StringBuilder(6);
        sb.append(StringDecoder.decode(""));
        String cStr = Integer.toHexString(c);
        int l = cStr.length();
        if (l < 4) {
            sb.append(StringDecoder.decode(""), 0, 4 - l);
        }
        sb.append(cStr);
        return sb.toString();
    }
}
