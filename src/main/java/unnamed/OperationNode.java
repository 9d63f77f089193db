package unnamed;

import org.json.JSONObject;

/** What an auto-fix action does on the node it found. */
public class OperationNode extends RuleNode {

    public OperationNode(JSONObject fields) {
        super(fields);
    }
}
