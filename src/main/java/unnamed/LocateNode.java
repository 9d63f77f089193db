package unnamed;

import org.json.JSONObject;

/** How an auto-fix action finds its node on the settings page. It keeps the rule file's node object as read. */
public class LocateNode implements Cloneable {

    private JSONObject fields;

    public LocateNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            LocateNode copy = (LocateNode) super.clone();
            if (fields != null) {
                copy.fields = new JSONObject(fields.toString());
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(fields);
    }
}
