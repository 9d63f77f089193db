package unnamed;

import org.json.JSONObject;

/** A node object of an auto-fix action in the rule file, kept as read; copied deeply on clone. */
public class RuleNode implements Cloneable {

    private JSONObject fields;

    public RuleNode(JSONObject fields) {
        this.fields = fields;
    }

    @Override
    public Object clone() {
        try {
            RuleNode copy = (RuleNode) super.clone();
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
