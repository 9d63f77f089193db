package unnamed;

/**
 * One source of an inside guide: what it is, its icon, where a click leads and any extra data.
 */
public class GuideDetail {

    private String sourceId;
    private String sourceName;
    private String sourceType;
    private String description;
    private String iconUrl;
    private String jumpUrl;
    private String extra;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
