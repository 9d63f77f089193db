// Stand-in for the header-field loader base of ByteDance AppLog, which no registry serves.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills fields of the AppLog header; {@code required} says the header is incomplete without
 * them, {@code changing} that they must be read again each time.
 */
public abstract class BaseInfoProvider {

    public final boolean required;
    public final boolean changing;

    public BaseInfoProvider(boolean required, boolean changing) {
        this.required = required;
        this.changing = changing;
    }

    /** @return whether the fields could be filled */
    public abstract boolean fill(JSONObject object) throws JSONException;
}
