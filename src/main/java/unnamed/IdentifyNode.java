package unnamed;

import org.json.JSONObject;

/** How an auto-fix action tells that the switch it found is the right one. */
public class IdentifyNode extends RuleNode {

    public IdentifyNode(JSONObject fields) {
        super(fields);
    }
}
