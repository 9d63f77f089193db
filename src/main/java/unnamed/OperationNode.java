package unnamed;

import org.json.JSONObject;

/** What an auto-fix action does on the node it found. It keeps the rule file's node object as read. */
public class OperationNode implements Cloneable {

    private JSONObject fields;

    public OperationNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            OperationNode copy = (OperationNode) super.clone();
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
