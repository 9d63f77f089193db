package unnamed;

import java.util.Map;

/**
 * One ad event for the ad statistics (StatsSdk): which ad, where, what happened, and at what price.
 */
public class AdEvent {

    public String eventId;
    public String adId;
    public String placementId;
    public String operate;
    public String adType;
    public String resourceType;
    public String adn;
    public Boolean ifPrice;
    public double price;
    public String unionType;
    public String thirdSdkVersion;
    public String firstChannel;
    public String secondChannel;
    public Map<String, Object> extraParams;

    public String getEventId() {
        return eventId;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOperate() {
        return operate;
    }

    public String getAdType() {
        return adType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getAdn() {
        return adn;
    }

    public Boolean getIfPrice() {
        return ifPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getThirdSdkVersion() {
        return thirdSdkVersion;
    }

    public String getFirstChannel() {
        return firstChannel;
    }

    public String getSecondChannel() {
        return secondChannel;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}
