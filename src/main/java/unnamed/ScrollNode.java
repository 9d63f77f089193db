package unnamed;

import org.json.JSONObject;

/** How an auto-fix action scrolls the settings page to reach its node. */
public class ScrollNode extends RuleNode {

    public ScrollNode(JSONObject fields) {
        super(fields);
    }
}
