package unnamed;

import java.util.List;

public final class GuideConfig {

    public String codeId;
    public boolean enabled;
    public int priority;
    public boolean loaded;
    public boolean bidding;
    public int weight;
    public int position;
    public List<GuideDetail> sources;
    public String title;
    public boolean closable;
    public boolean clickable;
    public boolean autoClose;

    public List<GuideDetail> getSources() {
        return sources;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public int getPriority() {
        return priority;
    }

    public int getPosition() {
        return position;
    }

    public int getWeight() {
        return weight;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isClickable() {
        return clickable;
    }
}
