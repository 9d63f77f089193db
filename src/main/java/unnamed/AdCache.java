package unnamed;

import java.util.Map;

public class AdCache {
    private boolean loaded = false;
    private RuleParser2 config;
    private static AdCache instance;
    private RuleData adData;
    private int adType;
    private int adPosition;

    private AdCache(int adType, int adPosition) {
        config = new RuleParser2(adType, adPosition);
        this.adType = adType;
        this.adPosition = adPosition;
    }

    public static AdCache getOrCreate(int adType, int adPosition) {
        if (null == instance || adType != instance.getType() || adPosition != instance.adPosition) {
            instance = new AdCache(adType, adPosition);
        }
        return instance;
    }

    public static AdCache getCurrent() {
        return (null == instance) ? null : instance;
    }

    public int getType() {
        return adType;
    }

    public Map getExtras() {
        if (null == adData) {
            return null;
        }
        return adData.getTagsById();
    }

    public String getTitle() {
        if (null == adData) {
            return null;
        }
        return adData.getTitle();
    }


    public Map getRawMap() {
        if (null == adData) {
            return null;
        }
        return adData.getNamesById();
    }

    public String getDescription() {
        if (null == adData) {
            return null;
        }
        return adData.getDetail();
    }

    public String getImageUrl() {
        if (null == adData) {
            return null;
        }
        return adData.getDescription();
    }

    public int getRank() {
        if (null == adData) {
            return 0;
        }
        return adData.getPriority();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean load() {
        if (null != (adData = config.loadRules())) {
            loaded = true;
        }
        return loaded;
    }

    public String getSessionId() {
        if (null == adData) {
            return "";
        }
        return adData.getUrl();
    }

    public Map getHeaders() {
        if (null == adData) {
            return null;
        }
        return adData.getLabelsById();
    }

    public String getAppId() {
        if (null == adData) {
            return null;
        }
        return adData.getGenre();
    }

    public Map getParams() {
        if (null == adData) {
            return null;
        }
        return adData.getIconsById();
    }

    public String getPlacement() {
        if (null == adData) {
            return null;
        }
        return adData.getAlbum();
    }

    public String getSource() {
        if (null == adData) {
            return null;
        }
        return adData.getArtist();
    }

    public String getLink() {
        if (null == adData) {
            return null;
        }
        return adData.getHint();
    }

    public String getIcon() {
        if (null == adData) {
            return null;
        }
        return adData.getCaption();
    }

    public Map getMeta() {
        if (null == adData) {
            return null;
        }
        return adData.getLinksById();
    }

    public String getName() {
        if (null == adData) {
            return null;
        }
        return adData.getCode();
    }

    public int getWidth() {
        if (null == adData) {
            return 1;
        }
        return adData.getWidth();
    }

    public int getHeight() {
        if (null == adData) {
            return 1;
        }
        return adData.getHeight();
    }

    public int[] getSize() {
        if (null == adData) {
            return null;
        }
        return adData.getSizes();
    }

    public String getCategory() {
        if (null == adData) {
            return null;
        }
        return adData.getHeader();
    }

    public String getTag() {
        if (null == adData) {
            return null;
        }
        return adData.getBanner();
    }

    public String getVersion() {
        if (null == adData) {
            return null;
        }
        return adData.getThumbnail();
    }

    public String getKey() {
        if (null == adData) {
            return null;
        }
        return adData.getAlt();
    }

    public String getCode() {
        if (null == adData) {
            return null;
        }
        return adData.getRemark();
    }

    public String getLabel() {
        if (null == adData) {
            return null;
        }
        return adData.getTip();
    }

    public String getUnit() {
        if (null == adData) {
            return null;
        }
        return adData.getNote();
    }

    public String getAction() {
        if (null == adData) {
            return null;
        }
        return adData.getCoverUrl();
    }

    public Map getOptions() {
        if (null == adData) {
            return null;
        }
        return adData.getExtras();
    }

    public String getSlot() {
        if (null == adData) {
            return null;
        }
        return adData.getFooter();
    }

    public String getNote() {
        if (null == adData) {
            return null;
        }
        return adData.getSummary();
    }


}
