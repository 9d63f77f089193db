package unnamed;

import org.json.JSONObject;

/** How an auto-fix action finds its node on the settings page. */
public class LocateNode extends RuleNode {

    public LocateNode(JSONObject fields) {
        super(fields);
    }
}
