package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * @description: 生成摘要的工具类
 */
public class HashUtils {
    private static final String[] HEX_DIGITS = {StringDecoder.decode("Bw=="), StringDecoder.decode("Bg=="), StringDecoder.decode("BQ=="), StringDecoder.decode("BA=="), StringDecoder.decode("Aw=="),
            StringDecoder.decode("Ag=="), StringDecoder.decode("AQ=="), StringDecoder.decode("AA=="), StringDecoder.decode("Dw=="), StringDecoder.decode("Dg=="), StringDecoder.decode("Vg=="), StringDecoder.decode("VQ=="),
            StringDecoder.decode("VA=="), StringDecoder.decode("Uw=="), StringDecoder.decode("Ug=="), StringDecoder.decode("UQ==")};

    private static final String ALGORITHM = StringDecoder.decode("enID");

    /**
     * The hexadecimal digest of the bytes; null when the digest cannot be made.
     */
    public static String hash(byte[] bytes) {
        try {
            return toHex(MessageDigest.getInstance(ALGORITHM).digest(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回计算摘要之后的16进制字符串
     *
     * @param origin 需要计算摘要的原字符串
     * @return 16进制摘要字符串
     */
    public static String hash(String origin) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            // 转换为16进制
            resultString = toHex(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

    /**
     * 转换为可以辨别的16进制字符串
     *
     * @param bytes 数组
     * @return 16进制字符串
     */
    public static String toHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(byteToHex(bytes[i]));
        }
        return buffer.toString();
    }

    /**
     * @param b 原始字节信息
     * @return 16进制字符串
     */
    private static String byteToHex(byte b) {
        int ret = b;
        if (ret < 0) {
            ret = 256 + ret;
        }
        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    public static String hashFile(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("enID"));
            digest.update(byteBuffer);
            BigInteger bi = new BigInteger(1, digest.digest());
            value = bi.toString(16);
            while (value.length() < digest.getDigestLength() * 2) {
                value = "0" + value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
