package unnamed;

import org.json.JSONObject;

/** Where an auto-fix action clicks: the node found by text, id or class. */
public class ClickNode extends RuleNode {

    public ClickNode(JSONObject fields) {
        super(fields);
    }
}
