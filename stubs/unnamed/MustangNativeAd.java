/*
 * Stand-in for the ad framework's direct-sold ("Mustang") ad service client (part of the ad
 * framework's core, not served by any registry).
 */
package unnamed;

import java.util.List;

/**
 * The content of a direct-sold native ad.
 */
public class MustangNativeAd {

    private String title;

    private String description;

    private String buttonText;

    private String iconUrl;

    private List<String> imageUrls;

    private String packageName;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getPackageName() {
        return packageName;
    }
}
