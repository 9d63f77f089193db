package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a ROM's rule file (rom_config.json or romconfigs/&lt;romId&gt;.json):
 * <pre>{"rules": [{"title", "type", "priority", "checkable", "guide_animation_type",
 *   "guide_texts": [..], "intent": {"title", "action", "data", "extra", "package", "class"},
 *   "actions": [{"id", "describe", "need_wait_window", "need_wait_time", "not_need_perform_back",
 *     "locate_node", "scroll_node", "check_node", "operation_node", "identify_node", "click_node"}]}]}</pre>
 */
public class RuleParser {

    /** The rules, or null when the text is no rule file. */
    public RomRuleSet parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(content);
            JSONArray array = root.optJSONArray("rules");
            if (array == null) {
                return null;
            }
            List<PermissionRule> rules = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    rules.add(parseRule(item));
                }
            }
            return new RomRuleSet(rules);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private PermissionRule parseRule(JSONObject item) {
        PermissionRule rule = new PermissionRule();
        rule.setTitle(item.optString("title", null));
        rule.setType(item.optInt("type"));
        rule.setPriority(item.optInt("priority"));
        rule.setCheckable(item.optBoolean("checkable", true));
        rule.setGuideAnimationType(item.optInt("guide_animation_type", 1));
        JSONArray texts = item.optJSONArray("guide_texts");
        if (texts != null) {
            List<String> guideTexts = new ArrayList<>();
            for (int i = 0; i < texts.length(); i++) {
                guideTexts.add(texts.optString(i));
            }
            rule.setGuideTexts(guideTexts);
        }
        JSONObject intent = item.optJSONObject("intent");
        if (intent != null) {
            RuleAction action = new RuleAction();
            action.setTitle(intent.optString("title", null));
            action.setAction(intent.optString("action", null));
            action.setData(intent.optString("data", null));
            action.setExtra(intent.optString("extra", null));
            action.setPackageName(intent.optString("package", null));
            action.setClassName(intent.optString("class", null));
            rule.setIntentBean(action);
        }
        JSONArray actions = item.optJSONArray("actions");
        if (actions != null) {
            List<ActionBean> beans = new ArrayList<>();
            for (int i = 0; i < actions.length(); i++) {
                JSONObject a = actions.optJSONObject(i);
                if (a != null) {
                    beans.add(parseAction(a));
                }
            }
            rule.setActionBeanList(beans);
        }
        return rule;
    }

    private ActionBean parseAction(JSONObject a) {
        ActionBean bean = new ActionBean();
        bean.setActionId(a.optInt("id"));
        bean.setDescribe(a.optString("describe", null));
        bean.setNeedWaitWindow(a.optBoolean("need_wait_window"));
        bean.setNeedWaitTime(a.optInt("need_wait_time"));
        bean.setNotNeedPerformBack(a.optBoolean("not_need_perform_back"));
        if (a.has("locate_node")) {
            bean.setLocateNode(new LocateNode(a.optJSONObject("locate_node")));
        }
        if (a.has("scroll_node")) {
            bean.setScrollNode(new ScrollNode(a.optJSONObject("scroll_node")));
        }
        if (a.has("operation_node")) {
            bean.setOperationNode(new OperationNode(a.optJSONObject("operation_node")));
        }
        if (a.has("identify_node")) {
            bean.setIdentifyNode(new IdentifyNode(a.optJSONObject("identify_node")));
        }
        if (a.has("click_node")) {
            bean.setClickNode(new ClickNode(a.optJSONObject("click_node")));
        }
        JSONObject check = a.optJSONObject("check_node");
        if (check != null) {
            CheckNode node = new CheckNode();
            node.setClassName(check.optString("class_name", null));
            node.setCorrectText(check.optString("correct_text", null));
            node.setParentDeep(check.optInt("parent_deep"));
            node.setCorrectStatus(check.optBoolean("correct_status"));
            node.setChildIndex(check.optInt("child_index"));
            node.setCheckNodeIdName(check.optString("check_node_id_name", null));
            bean.setCheckNode(node);
        }
        return bean;
    }
}
