package unnamed;

/**
 * Something that holds the data a view shows.
 */
public interface BaseDataHolder {

    /**
     * The data of an ad shown in a list.
     */
    final class AdData {
        public final Object ad;

        public AdData(Object ad) {
            this.ad = ad;
        }
    }
}
