package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a ROM's rule file (rom_config.json or romconfigs/&lt;romId&gt;.json): its rules, each with
 * its title, type, priority, guide texts, the intent that opens its setting page and the steps
 * (actions with their nodes) that turn it on.
 */
public class RuleParser {

    /** The rules, or null when the text is no rule file. */
    public RomRuleSet parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(content);
            JSONArray array = root.optJSONArray(StringDecoder.decode(""));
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
        rule.setTitle(item.optString(StringDecoder.decode(""), null));
        rule.setType(item.optInt(StringDecoder.decode("")));
        rule.setPriority(item.optInt(StringDecoder.decode("")));
        rule.setCheckable(item.optBoolean(StringDecoder.decode(""), true));
        rule.setGuideAnimationType(item.optInt(StringDecoder.decode(""), 1));
        JSONArray texts = item.optJSONArray(StringDecoder.decode(""));
        if (texts != null) {
            List<String> guideTexts = new ArrayList<>();
            for (int i = 0; i < texts.length(); i++) {
                guideTexts.add(texts.optString(i));
            }
            rule.setGuideTexts(guideTexts);
        }
        JSONObject intent = item.optJSONObject(StringDecoder.decode(""));
        if (intent != null) {
            RuleAction action = new RuleAction();
            action.setTitle(intent.optString(StringDecoder.decode(""), null));
            action.setAction(intent.optString(StringDecoder.decode(""), null));
            action.setData(intent.optString(StringDecoder.decode(""), null));
            action.setExtra(intent.optString(StringDecoder.decode(""), null));
            action.setPackageName(intent.optString(StringDecoder.decode(""), null));
            action.setClassName(intent.optString(StringDecoder.decode(""), null));
            rule.setIntentBean(action);
        }
        JSONArray actions = item.optJSONArray(StringDecoder.decode(""));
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
        bean.setActionId(a.optInt(StringDecoder.decode("")));
        bean.setDescribe(a.optString(StringDecoder.decode(""), null));
        bean.setNeedWaitWindow(a.optBoolean(StringDecoder.decode("")));
        bean.setNeedWaitTime(a.optInt(StringDecoder.decode("")));
        bean.setNotNeedPerformBack(a.optBoolean(StringDecoder.decode("")));
        if (a.has(StringDecoder.decode(""))) {
            bean.setLocateNode(new LocateNode(a.optJSONObject(StringDecoder.decode(""))));
        }
        if (a.has(StringDecoder.decode(""))) {
            bean.setScrollNode(new ScrollNode(a.optJSONObject(StringDecoder.decode(""))));
        }
        if (a.has(StringDecoder.decode(""))) {
            bean.setOperationNode(new OperationNode(a.optJSONObject(StringDecoder.decode(""))));
        }
        if (a.has(StringDecoder.decode(""))) {
            bean.setIdentifyNode(new IdentifyNode(a.optJSONObject(StringDecoder.decode(""))));
        }
        if (a.has(StringDecoder.decode(""))) {
            bean.setClickNode(new ClickNode(a.optJSONObject(StringDecoder.decode(""))));
        }
        JSONObject check = a.optJSONObject(StringDecoder.decode(""));
        if (check != null) {
            CheckNode node = new CheckNode();
            node.setClassName(check.optString(StringDecoder.decode(""), null));
            node.setCorrectText(check.optString(StringDecoder.decode(""), null));
            node.setParentDeep(check.optInt(StringDecoder.decode("")));
            node.setCorrectStatus(check.optBoolean(StringDecoder.decode("")));
            node.setChildIndex(check.optInt(StringDecoder.decode("")));
            node.setCheckNodeIdName(check.optString(StringDecoder.decode(""), null));
            bean.setCheckNode(node);
        }
        return bean;
    }
}
