package unnamed;

import org.json.JSONObject;

/** How an auto-fix action scrolls the settings page to reach its node. It keeps the rule file's node object as read. */
public class ScrollNode implements Cloneable {

    private JSONObject fields;

    public ScrollNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            ScrollNode copy = (ScrollNode) super.clone();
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
