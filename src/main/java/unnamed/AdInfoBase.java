package unnamed;

/**
 * What is known of a loaded ad for reports: its title, the package of the app it promotes and
 * its icon; subclasses read them from their kind of ad and name the source type.
 */
public abstract class AdInfoBase<T> {

    public final T ad;
    public String title;
    public String packageName;
    public String iconUrl;

    public AdInfoBase(T ad) {
        this.ad = ad;
    }

    public abstract String getSourceType();
}
