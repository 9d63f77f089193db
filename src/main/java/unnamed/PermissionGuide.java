package unnamed;

import com.imusic.ringshow.accessibilitysuper.model.AccessibilityInternalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionGuide {

    public static String packageName = "";
    public static String versionLabel = "";
    public static String cacheKey = "";

    public static String[] supportedModels = {"vivo Y66L", "vivo X21", "vivo X20Plus"};

    private int priority = 1;
    private int level = 1;
    private int targetVersion = 902;
    private String title, subtitle;
    private String label, summary;
    private String description, detail, tip, hint, note;
    private String footer, header;
    private String prefix, suffix;
    private String brand, model, osVersion, romName, versionName;
    private Map<Integer, String> idMap, textMap, titleMap, hintMap, keyMap;
    private HashMap extras = new HashMap();
    private AccessibilityInternalSetting accessibilitySetting = new AccessibilityInternalSetting();
    public List<PermissionRule> rules = new ArrayList<PermissionRule>();


    private boolean addMatchingRules(int[] actionTypes) {
        if (actionTypes == null) {
            return false;
        }

        PermissionRuleModel manager = PermissionRuleModel.getInstance();
        manager.loadRules(targetVersion);
        List<PermissionRule> matchedRules = manager.getRules();
        if (matchedRules == null) {
            return false;
        }

        for (int type : filterActionTypes(actionTypes, matchedRules)) {
            for (int i = 0; i < matchedRules.size(); i++) {
                if (type == matchedRules.get(i).getType()) {
                    rules.add(matchedRules.get(i));
                }
            }
        }

        if (rules.isEmpty()) {
            return false;
        }

        accessibilitySetting.setPermissionRules(rules);
        return true;
    }

    private void loadTargetVersion() {
        RomAdapter adapter = RomAdapter.getInstance(ActivityRefresher.getInstance().getContext());
        targetVersion = adapter.getRomId(false);
    }

    private void applyGuideConfig(GuideRuleBean bean) {
        if (bean == null) {
            return;
        }

        title = bean.getTitle();
        subtitle = bean.getSubtitle();

        label = bean.getLabel();
        summary = bean.getSummary();

        description = bean.getDescription();
        detail = bean.getDetail();
        tip = bean.getTip();
        hint = bean.getHint();
        note = bean.getNote();

        footer = bean.getFooter();
        header = bean.getHeader();

        prefix = bean.getPrefix();
        suffix = bean.getSuffix();

        brand = bean.getBrand();
        model = bean.getModel();
        osVersion = bean.getOsVersion();
        romName = bean.getRomName();
        versionName = bean.getVersionName();

        idMap = bean.getIdMap();
        titleMap = bean.getTitleMap();
        textMap = bean.getTextMap();
        hintMap = bean.getHintMap();
        keyMap = bean.getKeyMap();
    }

    private boolean loadGuideRule(int actionType, int romId) {

        GuideRuleBean bean = GuideRuleBean.create(actionType, romId);
        if (!bean.isValid()) {
            return false;
        }

        if (!addMatchingRules(bean.getActionTypes())) {
            return false;
        }

        applyGuideConfig(bean);


        priority = bean.getPriority();
        level = bean.getLevel();
        cacheKey = bean.getCacheKey();
        versionLabel = bean.getVersionName();
        packageName = bean.getPackageName();

        return true;
    }

    //vivo 机型上没有后台启动记录时，去掉类型 100
    private int[] filterActionTypes(int[] types, List<PermissionRule> matchedRules) {
        if (!DeviceChecker.isVivo()) {
            return types;
        }

        if (types == null || types.length == 0 || matchedRules == null || matchedRules.isEmpty()) {
            return types;
        }

        if (VivoRomUtils.hasStartBgActivityRecord(ActivityRefresher.getInstance().getContext())) {
            return types;
        }

        for (PermissionRule rule : matchedRules) {
            if (rule.getType() == 100) {
                List<Integer> items = new ArrayList<>();
                for (int i = 0; i < types.length; i++) {
                    if (types[i] != 100) {
                        items.add(types[i]);
                    }
                }

                int[] filtered = new int[items.size()];
                for (int i = 0; i < filtered.length; i++) {
                    filtered[i] = items.get(i);
                }

                return filtered;
            }
        }

        return types;
    }

    public int getIdCount() {
        if (idMap == null) {
            return 0;
        }

        return idMap.size();
    }

    public String getBrand() {
        return brand;
    }

    public String getText(int offset) {
        if (textMap == null) {
            return null;
        }

        return textMap.get(offset);
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPrefix() {
        return prefix;
    }


    public boolean startGuide(int permissionType) {
        accessibilitySetting.setPermissionType(permissionType);

        //重新加载目标版本
        loadTargetVersion();

        //加载规则
        if (!loadGuideRule(permissionType, targetVersion)) {
            return false;
        }

        return true;
    }


    //根据id获取一些相关的字段
    public String getIdAt(int offset) {
        if (idMap == null) {
            return null;
        }

        return idMap.get(offset);
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void putExtra(int key, String text) {
        extras.put(key, text);
    }

    public String getStateString() {
        return String.valueOf(accessibilitySetting.getState());
    }

    //通过整数值获取标题
    public String getTitleAt(int offset) {
        if (titleMap == null) {
            return null;
        }

        return titleMap.get(offset);
    }

    public String getRomName() {
        return romName;
    }

    //通过整数值获取提示
    public String getHintAt(int i) {
        if (hintMap == null) {
            return null;
        }

        return hintMap.get(i);
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getModel() {
        return model;
    }

    public String getSummary() {
        return summary;
    }

    public String getLabel() {
        return label;
    }

    public HashMap getExtras() {
        return extras;
    }

    public AccessibilityInternalSetting getAccessibilitySetting() {
        return accessibilitySetting;
    }

    public String getKeyAt(int i) {
        if (keyMap == null) {
            return null;
        }

        return keyMap.get(i);
    }

    public int getPriority() {
        return priority;
    }

    public int getLevel() {
        return level;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public String getNote() {
        return note;
    }

    public String getDetail() {
        return detail;
    }

    public String getHint() {
        return hint;
    }

    public String getDescription() {
        return description;
    }

    public String getTip() {
        return tip;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getTargetVersion() {
        return targetVersion;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

}
