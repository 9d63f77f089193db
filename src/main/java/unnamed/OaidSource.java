package unnamed;

import android.content.Context;

/**
 * A way of reading the device's OAID (open anonymous device id) on one kind of phone.
 */
public interface OaidSource {

    /** Whether this phone offers the OAID through this source. */
    boolean isSupported(Context context);

    /** Reads the OAID; null when reading failed. */
    OaidBean getOaid(Context context);

    /** An OAID as read; {@code oaid} is null when the phone gave none. */
    class OaidBean {
        public String oaid;
    }
}
