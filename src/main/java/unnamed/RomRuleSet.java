package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The permission rules of one ROM, as read from its rom config file. */
public class RomRuleSet {

    private final List<PermissionRule> rules;

    public RomRuleSet(List<PermissionRule> rules) {
        this.rules = rules != null ? rules : new ArrayList<>();
    }

    public List<PermissionRule> getRules() {
        return rules;
    }

    public int getCount() {
        return rules.size();
    }
}
