/*
 * Adds, tests and strips a string prefix and checks a URI scheme, with both constants taken from
 * StringDecoder. The helpers that take a plain string return null for null input, and addPrefix
 * also returns null for empty input.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class UriSchemeHelper {
    public static final String SCHEME = StringDecoder.decode("VkZGWlBRUUJdWFhpX1pdXg==");
    public static final String PREFIX = StringDecoder.decode("VkZdaVBRX1gO");

    public static String addPrefix(String origin) {
        if (origin == null || TextUtils.isEmpty(origin)) return null;
        return PREFIX + origin;
    }

    public static String addPrefixWithSuffix(String origin) {
        if (origin == null || TextUtils.isEmpty(origin)) return null;
        // Prepends a different decoded constant from PREFIX.
        return StringDecoder.decode("VkZGWlBRUUJdWFhpX1pdXgwbGA==") + origin;
    }

    public static boolean hasPrefix(String origin) {
        if (origin != null) {
            return origin.startsWith(PREFIX);
        }
        return false;
    }

    public static boolean hasScheme(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The comparison is case-sensitive.
        return scheme != null && scheme.equals(SCHEME);
    }

    public static String removePrefix(String origin) {
        if (origin == null) {
            return null;
        }
        if (origin.startsWith(PREFIX)) {
            return origin.substring(PREFIX.length(), origin.length());
        }
        // Returns null, not the input, when the prefix is absent.
        return null;
    }

    public static String getUriHost(String url) {
        Uri uri = Uri.parse(url);
        // Null when the URI has no host part.
        return uri.getHost();
    }
}
