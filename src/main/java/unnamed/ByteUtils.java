package unnamed;

public final class ByteUtils {
    /**
     * long-->bytes (little-endian)
     */
    public static byte[] longToBytes(long num) {
        byte[] byteNum = new byte[8];
        for (int ix = 0; ix < 8; ++ix) {
            int offset = ix * 8;
            byteNum[ix] = Long.valueOf((num >> offset) & 0xff).byteValue();
        }
        return byteNum;
    }

    /**
     * short-->bytes
     */
    public static byte[] shortToBytes(Short num) {
        byte[] byteNum = new byte[2];
        byteNum[1] = (byte) ((num >> 8) & 0xff);
        byteNum[0] = (byte) (num & 0xff);
        return byteNum;
    }

    /**
     * 十六进制-->bytes
     */
    public static byte[] hexToBytes(String hexStr) {
        if (hexStr == null || hexStr.trim().equals("")) {
            return new byte[0];
        }
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            String subStr = hexStr.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    /**
     * one byte-->bytes
     */
    public static byte[] byteToBytes(byte aByte) {
        byte[] byteNum = new byte[1];
        byteNum[0] = aByte;
        return byteNum;
    }

    public static byte[] intToBytes(int num) {
        byte[] byteNum = new byte[4];
        byteNum[3] = (byte) (num >> 24);
        byteNum[2] = (byte) (num >> 16);
        byteNum[1] = (byte) (num >> 8);
        byteNum[0] = (byte) (num & 0x000000FF);
        return byteNum;
    }

}
