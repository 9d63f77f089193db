package unnamed;

import org.json.JSONObject;

/** Where an auto-fix action clicks: the node found by text, id or class. It keeps the rule file's node object as read. */
public class ClickNode implements Cloneable {

    private JSONObject fields;

    public ClickNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            ClickNode copy = (ClickNode) super.clone();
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
