package unnamed;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.test.rommatch.entity.AutoPermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RuleParser2 {

    private static final String DESCRIPTION_KEY = "description";
    private static final String MIUI_SUMMARY_KEY = "miui_summary";
    private static final String ACCESSIBILITY_SERVICE_NAME_KEY = "accessibility_service_name";
    private static final String SCENES_FILE_NAME = "cm_cn_scenes.json";
    private static final String NEED_SCAN_KEY = "need_scan";
    private static final String NEED_UI_KEY = "need_ui";
    private static final String DEFAULT_PERMISSIONS_KEY = "default_permissions";
    private static final String REQUEST_PERMISSIONS_KEY = "request_permissions";
    private static final String SCENE_ITEMS_KEY = "scene_items";
    private static final String ROM_ITEMS_KEY = "rom_items";
    private static final String ROM_IDS_KEY = "rom_ids";
    private static final String SCENE_ID_KEY = "scene_id";
    private static final String VERSION_KEY = "version";
    private static final String PRODUCT_SPEC_KEY = "product_spec";
    private static final String ID_KEY = "id";
    private static final String KEY_NAME = "key";
    private static final String VALUE_NAME = "value";
    private static final String TEXT_KEY = "text";
    private static final String PRODUCT_NAME_KEY = "product_name";
    private static final String SCAN_PROGRESS_TEXT_KEY = "scan_progress_text";
    private static final String SCAN_PROGRESS_SUB_TEXT_KEY = "scan_progress_sub_text";
    private static final String FIX_PROGRESS_TEXT_KEY = "fix_progress_text";
    private static final String FIX_PROGRESS_SUB_TEXT_KEY = "fix_progress_sub_text";
    private static final String PROBLEM_TITLE_KEY = "problem_title";
    private static final String PROBLEM_SUB_TITLE_KEY = "problem_sub_title";
    private static final String PROBLEM_TITLE_MANUALLY_KEY = "problem_title_manually";
    private static final String PROBLEM_SUB_TITLE_MANUALLY_KEY = "problem_sub_title_manually";
    private static final String PROBLEM_ITEM_TITLE_MANUALLY_KEY = "problem_item_title_manually";
    private static final String PROBLEM_BUTTON_TEXT_KEY = "problem_button_text";
    private static final String PROBLEM_BUTTON_TEXT_MANUALLY_KEY = "problem_button_text_manually";
    private static final String SUCCESS_TITLE_KEY = "success_title";
    private static final String SUCCESS_SUB_TITLE_KEY = "success_sub_title";
    private static final String SUCCESS_BUTTON_TEXT_KEY = "success_button_text";
    private static final String FAIL_TITLE_KEY = "fail_title";
    private static final String FAIL_SUB_TITLE_KEY = "fail_sub_title";
    private static final String FAIL_BUTTON_TEXT_KEY = "fail_button_text";
    private static final String SUCCESS_AUTO_TEXT_KEY = "success_auto_text";
    private static final String FAIL_AUTO_TEXT_KEY = "fail_auto_text";
    private static final String SUCCESS_MANUALLY_TEXT_KEY = "success_manually_text";
    private static final String FAIL_MANUALLY_TEXT_KEY = "fail_manually_text";
    private static final String MANUALLY_GUIDE_TEXT_KEY = "manually_guide_text";

    private int sceneId;
    private int romId;

    public RuleParser2(int sceneId, int romId) {
        this.sceneId = sceneId;
        this.romId = romId;
    }

    private InputStream openRuleFileFromDir(String dirPath) throws FileNotFoundException {
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }

        File root = new File(dirPath, SCENES_FILE_NAME);
        if (!root.exists()) {
            return null;
        }

        return new FileInputStream(root);
    }

    /**
     * 从assets目录打开规则文件
     *
     * @return 出错时返回null
     */
    private InputStream openAssetRuleFile() {
        AssetManager manager = ActivityRefresher.getInstance().getContext().getResources().getAssets();
        InputStream stream = null;
        try {
            stream = manager.open("scenes_config.json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    /** Return null if not found */
    private JSONObject findSceneObject(JSONArray sceneItems, int sceneId) throws JSONException {
        if (sceneItems == null) {
            return null;
        }

        for (int i = 0; i < sceneItems.length(); i++) {
            JSONObject sceneItem = sceneItems.getJSONObject(i);
            if (sceneItem == null) {
                continue;
            }
            int curSceneId = 0;
            if (sceneItem.has(SCENE_ID_KEY)) {
                curSceneId = sceneItem.getInt(SCENE_ID_KEY);
            }
            if (curSceneId != sceneId) {
                continue;
            }

            return sceneItem;
        }

        return null;
    }

    /**
     * @param inputStream 不能为空
     * @throws IOException    读取输入流时失败
     */
    private SceneInfo parseRules(InputStream inputStream) throws IOException, JSONException {
        SceneInfo sceneInfo = new SceneInfo();
        JSONObject sceneRoot = new JSONObject(StreamUtils.readToString(inputStream));
        // version
        if (sceneRoot.has(VERSION_KEY)) {
            sceneInfo.setVersion(sceneRoot.getInt(VERSION_KEY));
        }

        // scene_items
        if (!sceneRoot.has(SCENE_ITEMS_KEY)) {
            return sceneInfo;
        }
        JSONArray sceneItems = sceneRoot.getJSONArray(SCENE_ITEMS_KEY);

        // this scene
        JSONObject sceneObject = findSceneObject(sceneItems, sceneId);
        if (sceneObject == null) {
            return sceneInfo;
        }
        applyBaseFields(sceneInfo, sceneObject);

        // request_permissions
        if (sceneObject.has(REQUEST_PERMISSIONS_KEY)) {
            applyPermissions(sceneInfo, sceneObject.getJSONObject(REQUEST_PERMISSIONS_KEY));
        }

        // rom_items
        if (sceneObject.has(ROM_ITEMS_KEY)) {
            JSONArray romItems = sceneObject.getJSONArray(ROM_ITEMS_KEY);
            if (romItems == null) {
                return sceneInfo;
            }

            for (int i = 0; i < romItems.length(); i++) {
                JSONObject curRomObj = romItems.getJSONObject(i);
                if (curRomObj == null) {
                    continue;
                }
                if (!hasMatchingRomId(curRomObj)) {
                    continue;
                }

                applyPermissions(sceneInfo, curRomObj);
            }
        }

        return sceneInfo;
    }

    private boolean hasMatchingRomId(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has(ROM_IDS_KEY)) {
            return false;
        }
        JSONArray romIds = jsonObject.getJSONArray(ROM_IDS_KEY);
        if (romIds == null) {
            return false;
        }

        for (int j = 0; j < romIds.length(); j++) {
            int curRomId = romIds.getInt(j);
            if (curRomId != this.romId) {
                continue;
            }

            return true;
        }

        return false;
    }

    private Map<Integer, String> parseTextMap(JSONArray textArray) throws JSONException {
        if (textArray == null) {
            return null;
        }

        Map<Integer, String> result = new HashMap<Integer, String>();
        for (int i = 0; i < textArray.length(); i++) {
            JSONObject o = textArray.getJSONObject(i);
            if (o.has(ID_KEY) && o.has(TEXT_KEY)) {
                result.put(o.getInt(ID_KEY), o.getString(TEXT_KEY));
            }
        }

        return result;
    }

    private void applyBaseFields(SceneInfo sceneInfo, JSONObject base) throws JSONException {
        if (base == null) {
            return;
        }

        applyTextFields(sceneInfo, base);

        // name of accessibility service
        if (base.has(ACCESSIBILITY_SERVICE_NAME_KEY)) {
            sceneInfo.setAccessibilityServiceName(base.getString(ACCESSIBILITY_SERVICE_NAME_KEY));
        }

        // description
        if (base.has(DESCRIPTION_KEY)) {
            sceneInfo.setDescription(base.getString(DESCRIPTION_KEY));
        }

        if (base.has(MIUI_SUMMARY_KEY)) {
            sceneInfo.setMiuiSummary((base.getString(MIUI_SUMMARY_KEY)));
        }

        if (base.has(PRODUCT_SPEC_KEY)) {
            Map<String, String> productSpec = new HashMap<String, String>();
            JSONArray pro = base.getJSONArray(PRODUCT_SPEC_KEY);
            if (pro != null) {
                for (int i = 0; i < pro.length(); i++) {
                    JSONObject p = pro.getJSONObject(i);
                    if (p != null) {
                        if (p.has(KEY_NAME) && p.has(VALUE_NAME)) {
                            if (p.getString(KEY_NAME).equals(PRODUCT_NAME_KEY)) {
                                productSpec.put(p.getString(KEY_NAME), ActivityRefresher.getAppName());
                            } else if (p.getString(KEY_NAME).equals("new_product_data")) {
                                productSpec.put(p.getString(KEY_NAME), ActivityRefresher.getPackageName3());
                            } else if (p.getString(KEY_NAME).equals("new_product_extra")) {
                                productSpec.put(p.getString(KEY_NAME), ActivityRefresher.getPackageName3());
                            } else {
                                productSpec.put(p.getString(KEY_NAME), p.getString(VALUE_NAME));
                            }
                        }
                    }
                }
            }
            sceneInfo.setProductSpec(productSpec);
        }
        if (base.has(NEED_SCAN_KEY)) {
            sceneInfo.setNeedScan(base.getInt(NEED_SCAN_KEY));
        }
        if (base.has(NEED_UI_KEY)) {
            sceneInfo.setNeedUi(base.getInt(NEED_UI_KEY));
        } else {
            sceneInfo.setNeedUi(1);
        }
    }

    private void applyPermissions(SceneInfo sceneInfo, JSONObject permissions) throws JSONException {
        if (permissions == null) {
            return;
        }

        JSONArray permissionArray = null;
        if (permissions.has(String.valueOf(romId))) {
            permissionArray = permissions.getJSONArray(String.valueOf(romId));
        } else if (permissions.has(DEFAULT_PERMISSIONS_KEY)) {
            permissionArray = permissions.getJSONArray(DEFAULT_PERMISSIONS_KEY);
        }
        if (permissionArray == null) {
            return;
        }

        int[] permissionIds;
        HashMap<Integer, AutoPermission> list = ActivityRefresher.permissionMap;
        if (list.isEmpty()) {
            permissionIds = new int[permissionArray.length()];
            for (int i = 0; i < permissionArray.length(); i++) {
                permissionIds[i] = permissionArray.getInt(i);
            }
            sceneInfo.setPermissionIds(permissionIds);
        } else {
            permissionIds = new int[list.size()];
            int i = 0;
            Iterator<AutoPermission> iterator = ActivityRefresher.autoPermissionList.iterator();
            while (iterator.hasNext()) {
                permissionIds[i] = iterator.next().getType();
                i++;
            }
            sceneInfo.setPermissionIds(permissionIds);
        }
    }

    private void applyTextFields(SceneInfo sceneInfo, JSONObject base) throws JSONException {
        if (base.has(SCAN_PROGRESS_TEXT_KEY)) {
            sceneInfo.setScanProgressText(base.getString(SCAN_PROGRESS_TEXT_KEY));
        }
        if (base.has(SCAN_PROGRESS_SUB_TEXT_KEY)) {
            sceneInfo.setScanProgressSubText(base.getString(SCAN_PROGRESS_SUB_TEXT_KEY));
        }
        if (base.has(FIX_PROGRESS_TEXT_KEY)) {
            sceneInfo.setFixProgressText(base.getString(FIX_PROGRESS_TEXT_KEY));
        }
        if (base.has(FIX_PROGRESS_SUB_TEXT_KEY)) {
            sceneInfo.setFixProgressSubText(base.getString(FIX_PROGRESS_SUB_TEXT_KEY));
        }
        if (base.has(PROBLEM_TITLE_KEY)) {
            sceneInfo.setProblemTitle(base.getString(PROBLEM_TITLE_KEY));
        }
        if (base.has(PROBLEM_SUB_TITLE_KEY)) {
            sceneInfo.setProblemSubTitle(base.getString(PROBLEM_SUB_TITLE_KEY));
        }
        if (base.has(PROBLEM_TITLE_MANUALLY_KEY)) {
            sceneInfo.setProblemTitleManually(base.getString(PROBLEM_TITLE_MANUALLY_KEY));
        }
        if (base.has(PROBLEM_SUB_TITLE_MANUALLY_KEY)) {
            sceneInfo.setProblemSubTitleManually(base.getString(PROBLEM_SUB_TITLE_MANUALLY_KEY));
        }
        if (base.has(PROBLEM_ITEM_TITLE_MANUALLY_KEY)) {
            sceneInfo.setProblemItemTitleManually(base.getString(PROBLEM_ITEM_TITLE_MANUALLY_KEY));
        }
        if (base.has(PROBLEM_BUTTON_TEXT_KEY)) {
            sceneInfo.setProblemButtonText(base.getString(PROBLEM_BUTTON_TEXT_KEY));
        }
        if (base.has(PROBLEM_BUTTON_TEXT_MANUALLY_KEY)) {
            sceneInfo.setProblemButtonTextManually(base.getString(PROBLEM_BUTTON_TEXT_MANUALLY_KEY));
        }
        if (base.has(SUCCESS_TITLE_KEY)) {
            sceneInfo.setSuccessTitle(base.getString(SUCCESS_TITLE_KEY));
        }
        if (base.has(SUCCESS_SUB_TITLE_KEY)) {
            sceneInfo.setSuccessSubTitle(base.getString(SUCCESS_SUB_TITLE_KEY));
        }
        if (base.has(SUCCESS_BUTTON_TEXT_KEY)) {
            sceneInfo.setSuccessButtonText(base.getString(SUCCESS_BUTTON_TEXT_KEY));
        }
        if (base.has(FAIL_TITLE_KEY)) {
            sceneInfo.setFailTitle(base.getString(FAIL_TITLE_KEY));
        }
        if (base.has(FAIL_SUB_TITLE_KEY)) {
            sceneInfo.setFailSubTitle(base.getString(FAIL_SUB_TITLE_KEY));
        }
        if (base.has(FAIL_BUTTON_TEXT_KEY)) {
            sceneInfo.setFailButtonText(base.getString(FAIL_BUTTON_TEXT_KEY));
        }
        if (base.has(SUCCESS_AUTO_TEXT_KEY)) {
            sceneInfo.setSuccessAutoText(parseTextMap(base.getJSONArray(SUCCESS_AUTO_TEXT_KEY)));
        }
        if (base.has(FAIL_AUTO_TEXT_KEY)) {
            sceneInfo.setFailAutoText(parseTextMap(base.getJSONArray(FAIL_AUTO_TEXT_KEY)));
        }
        if (base.has(SUCCESS_MANUALLY_TEXT_KEY)) {
            sceneInfo.setSuccessManuallyText(parseTextMap(base.getJSONArray(SUCCESS_MANUALLY_TEXT_KEY)));
        }
        if (base.has(FAIL_MANUALLY_TEXT_KEY)) {
            sceneInfo.setFailManuallyText(parseTextMap(base.getJSONArray(FAIL_MANUALLY_TEXT_KEY)));
        }
        if (base.has(MANUALLY_GUIDE_TEXT_KEY)) {
            sceneInfo.setManuallyGuideText(parseTextMap(base.getJSONArray(MANUALLY_GUIDE_TEXT_KEY)));
        }
        if (base.has(PRODUCT_NAME_KEY)) {
            sceneInfo.setProductName(ActivityRefresher.getAppName());
        }
    }

    /**
     * @return null if any error occurred.
     */
    public SceneInfo loadRules() {
        SceneInfo sceneInfo = null;
        InputStream inputStream = null;

        try {

            Logger2.debug("PermissionTest", "permission test parseRuleFile openRuleFile fail");
            inputStream = openAssetRuleFile();

            if (inputStream != null) {
                sceneInfo = parseRules(inputStream);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return sceneInfo;
    }
}
