package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One piece of the device information a report carries: {@link #fill} puts its values into the
 * report's JSON and answers whether it had something to give.
 */
public abstract class InfoLoader {

    /** Whether a report needs this piece. */
    public final boolean required;
    /** Whether the piece can change while the app runs, so it is read again for each report. */
    public final boolean dynamic;

    protected InfoLoader(boolean required, boolean dynamic) {
        this.required = required;
        this.dynamic = dynamic;
    }

    public abstract boolean fill(JSONObject json) throws JSONException;
}
