package unnamed;

import java.util.List;

/**
 * Reply of the server-side bidding request: the bid label the network wants back when it loads,
 * and per requested item the prices with their win and loss notice URLs.
 */
public class BidResponse {

    public String label;

    public String errorMessage;

    public List<BidItem> items;

    public static class BidItem {

        public List<BidPrice> prices;

        public static class BidPrice {

            /** The price in cents, as text. */
            public String priceText;

            public String winUrl;

            public String lossUrl;
        }
    }
}
