package unnamed;

/**
 * One entry of the list a web page hands over: its name, link and icon.
 */
public class WebEntry {

    private String name;

    private String url;

    private String icon;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
