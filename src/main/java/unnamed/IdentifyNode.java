package unnamed;

import org.json.JSONObject;

/** How an auto-fix action tells that the switch it found is the right one. It keeps the rule file's node object as read. */
public class IdentifyNode implements Cloneable {

    private JSONObject fields;

    public IdentifyNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            IdentifyNode copy = (IdentifyNode) super.clone();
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
