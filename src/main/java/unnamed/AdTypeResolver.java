package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdTypeResolver {

    // source type -> (ad type -> AdSourceType)
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        Map<Integer, AdSourceType> typeMap;

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(5, AdSourceType.FEED);
        typeMap.put(6, AdSourceType.REWARD_VIDEO);
        typeMap.put(7, AdSourceType.FEED);
        typeMap.put(8, AdSourceType.SPLASH);
        typeMap.put(9, AdSourceType.INTERACTION);
        typeMap.put(10, AdSourceType.BANNER);
        typeMap.put(11, AdSourceType.INTERACTION);
        typeMap.put(12, AdSourceType.FULL_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.INTERACTION);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(4, AdSourceType.FEED);
        typeMap.put(5, AdSourceType.FULL_VIDEO);
        typeMap.put(6, AdSourceType.INTERACTION);
        typeMap.put(7, AdSourceType.SPLASH);
        typeMap.put(8, AdSourceType.FEED);
        typeMap.put(12, AdSourceType.INTERACTION);
        typeMap.put(15, AdSourceType.INTERACTION);
        typeMap.put(16, AdSourceType.FEED);
        typeMap.put(17, AdSourceType.FEED);
        typeMap.put(20, AdSourceType.BANNER);
        typeMap.put(21, AdSourceType.BANNER);
        typeMap.put(23, AdSourceType.BANNER);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(2, AdSourceType.SPLASH);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(9, AdSourceType.FEED);
        typeMap.put(4, AdSourceType.FEED);
        typeMap.put(5, AdSourceType.FEED);
        typeMap.put(6, AdSourceType.REWARD_VIDEO);
        typeMap.put(7, AdSourceType.BANNER);
        typeMap.put(8, AdSourceType.INTERACTION);
        typeMap.put(10, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.FEED);
        typeMap.put(3, AdSourceType.INTERACTION);
        typeMap.put(4, AdSourceType.BANNER);
        typeMap.put(5, AdSourceType.FULL_VIDEO);
        typeMap.put(6, AdSourceType.SPLASH);
        typeMap.put(7, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.BANNER);
        typeMap.put(2, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.OTHER);
        typeMap.put(3, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.OTHER);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(5, AdSourceType.OTHER);
        typeMap.put(6, AdSourceType.REWARD_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.FEED);
        typeMap.put(2, AdSourceType.INTERACTION);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(4, AdSourceType.SPLASH);
        typeMap.put(5, AdSourceType.REWARD_VIDEO);
        typeMap.put(6, AdSourceType.FULL_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.FEED);
        typeMap.put(3, AdSourceType.INTERACTION);
        typeMap.put(4, AdSourceType.REWARD_VIDEO);
        typeMap.put(5, AdSourceType.FEED);
        typeMap.put(6, AdSourceType.SPLASH);
        typeMap.put(7, AdSourceType.BANNER);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.FULL_VIDEO);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(4, AdSourceType.FEED);
        typeMap.put(5, AdSourceType.FEED);
        typeMap.put(6, AdSourceType.OTHER);
        typeMap.put(7, AdSourceType.SPLASH);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(2, AdSourceType.INTERACTION);
        typeMap.put(3, AdSourceType.FEED);
        typeMap.put(4, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.BANNER);
        typeMap.put(2, AdSourceType.SPLASH);
        typeMap.put(3, AdSourceType.INTERACTION);
        typeMap.put(4, AdSourceType.FEED);
        typeMap.put(5, AdSourceType.REWARD_VIDEO);
        typeMap.put(6, AdSourceType.FULL_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(3, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(3, AdSourceType.FULL_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.FEED);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(3, AdSourceType.INTERACTION);
        typeMap.put(4, AdSourceType.SPLASH);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(3, AdSourceType.FULL_VIDEO);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(5, AdSourceType.BANNER);
        typeMap.put(6, AdSourceType.FEED);
        typeMap.put(7, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.REWARD_VIDEO);
        typeMap.put(8, AdSourceType.FEED);
        typeMap.put(6, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(5, AdSourceType.BANNER);
        typeMap.put(8, AdSourceType.FEED);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(1, AdSourceType.SPLASH);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(8, AdSourceType.FEED);
        typeMap.put(9, AdSourceType.FEED);
        typeMap.put(12, AdSourceType.INTERACTION);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
        typeMap.put(2, AdSourceType.REWARD_VIDEO);
        typeMap.put(4, AdSourceType.INTERACTION);
        typeMap.put(1, AdSourceType.SPLASH);

        typeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), typeMap);
    }

    public static AdSourceType resolveAdSourceType(AdLoader adLoader) {
        AdSourceType sourceType = null;
        AdSource source = adLoader.getSource();

        if (source != null && !(source instanceof PlatformErrorSource)) {
            Map<Integer, AdSourceType> sourceTypeM;
            if ((sourceTypeM = sourceTypeMap.get(adLoader.getSource().getSourceType())) != null) {
                sourceType = sourceTypeM.get(adLoader.getAdType());
            }
        }
        return sourceType == null ? AdSourceType.OTHER : sourceType;
    }
}
