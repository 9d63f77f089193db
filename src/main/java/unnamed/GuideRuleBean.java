package unnamed;

import java.util.Map;

/**
 * The repair guide of one scene on one ROM, read from scenes_config.json: the permission types it
 * repairs, whether it scans first (priority) and which screen it shows (level), and the texts of
 * its scan, fix, problem, success and fail screens in the order the file lists them.
 */
public class GuideRuleBean {

    private final SceneInfo scene;
    private final String cacheKey;

    private GuideRuleBean(SceneInfo scene, String cacheKey) {
        this.scene = scene != null ? scene : new SceneInfo();
        this.cacheKey = cacheKey;
    }

    public static GuideRuleBean create(int sceneId, int romId) {
        return new GuideRuleBean(new RuleParser2(sceneId, romId).loadRules(), "scene_" + sceneId + "_" + romId);
    }

    /** Whether the file has the scene with some permission to repair. */
    public boolean isValid() {
        return scene.getPermissionIds() != null && scene.getPermissionIds().length > 0;
    }

    public int[] getActionTypes() {
        return scene.getPermissionIds();
    }

    public int getPriority() {
        return scene.getNeedScan();
    }

    public int getLevel() {
        return scene.getNeedUi();
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getVersionName() {
        return String.valueOf(scene.getVersion());
    }

    /** The accessibility service the repair uses. */
    public String getPackageName() {
        return scene.getAccessibilityServiceName();
    }

    public String getTitle() {
        return scene.getScanProgressText();
    }

    public String getSubtitle() {
        return scene.getScanProgressSubText();
    }

    public String getLabel() {
        return scene.getFixProgressText();
    }

    public String getSummary() {
        return scene.getFixProgressSubText();
    }

    public String getDescription() {
        return scene.getProblemTitle();
    }

    public String getDetail() {
        return scene.getProblemSubTitle();
    }

    public String getTip() {
        return scene.getProblemTitleManually();
    }

    public String getHint() {
        return scene.getProblemSubTitleManually();
    }

    public String getNote() {
        return scene.getProblemItemTitleManually();
    }

    public String getFooter() {
        return scene.getProblemButtonText();
    }

    public String getHeader() {
        return scene.getProblemButtonTextManually();
    }

    public String getPrefix() {
        return scene.getSuccessTitle();
    }

    public String getSuffix() {
        return scene.getSuccessSubTitle();
    }

    public String getBrand() {
        return scene.getSuccessButtonText();
    }

    public String getModel() {
        return scene.getFailTitle();
    }

    public String getOsVersion() {
        return scene.getFailSubTitle();
    }

    public String getRomName() {
        return scene.getFailButtonText();
    }

    public Map<Integer, String> getIdMap() {
        return scene.getSuccessAutoText();
    }

    public Map<Integer, String> getTextMap() {
        return scene.getFailAutoText();
    }

    public Map<Integer, String> getTitleMap() {
        return scene.getSuccessManuallyText();
    }

    public Map<Integer, String> getHintMap() {
        return scene.getFailManuallyText();
    }

    public Map<Integer, String> getKeyMap() {
        return scene.getManuallyGuideText();
    }
}
