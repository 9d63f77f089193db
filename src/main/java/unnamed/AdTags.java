package unnamed;

import com.blankj.utilcode.util.StringUtils;

public class AdTags {
    public static final String prefixA;
    public static final String prefixB;
    public static final String prefixC;
    public static final String prefixD;
    public static final String prefixE;
    public static final String prefixF;
    public static final String prefixG;
    private static final String suffix;

    static {
        prefixA = StringDecoder.decode("");
        prefixB = StringDecoder.decode("");
        prefixC = StringDecoder.decode("");
        prefixD = StringDecoder.decode("");
        prefixE = StringDecoder.decode("");
        prefixF = StringDecoder.decode("");
        prefixG = StringDecoder.decode("");
        suffix = StringDecoder.decode("");
    }

    public static String buildTag() {
        String prefix = StringDecoder.decode("");
        if (DebugSwitch.isOn()) {
            String savedId = ApiUtils.getSavedId(true);
            if (StringUtils.equals(savedId, StringDecoder.decode(""))) {
                prefix = StringDecoder.decode("");
            }
        }
        return prefix + suffix;
    }
}
