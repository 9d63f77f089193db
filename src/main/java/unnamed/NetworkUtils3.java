package unnamed;

import android.content.Context;

import java.net.InetAddress;

public class NetworkUtils3 {

    /**
     * Instantiates a class by reflection and returns the result of one of its no-arg methods as an int.
     */
    public static int queryIntValue(Context context) {
        StringDecoder.decode(
                "");

        double number = 0;
        try {
            Object instance = null;
            instance = Class.forName(
                    StringDecoder.decode(""))
                    .getConstructor(Context.class).newInstance(context);
            number = (double) Class.forName(StringDecoder.decode(""))
                    .getMethod(
                            StringDecoder.decode("")).invoke(instance);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return (int) number;
    }


    /**
     * 除去 '/' 并返回等价的 ip 地址字符串
     */
    public static String intToIpString(int numericalAddr) {
        if (numericalAddr == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        byte[] address = new byte[]{
                (byte) (numericalAddr & 0xFF),
                (byte) ((numericalAddr >> 8) & 0xFF),
                (byte) ((numericalAddr >> 16) & 0xFF),
                (byte) ((numericalAddr >> 24) & 0xFF)};

        try {
            String addrStr = InetAddress.getByAddress(address).toString();
            if (addrStr.length() > 1) {
                sb.append(addrStr.substring(1));
            }
        } catch (Exception e) {}

        return sb.toString();
    }


}
