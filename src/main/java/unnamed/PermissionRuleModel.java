package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

/**
 * 跳转权限设置页面 规则Model (可从rom_config.json文件中加载规则)
 */
public class PermissionRuleModel {

    private final static String TAG = "PermissionRuleModel";
    public static final String ROM_CONFIG_FILE_NAME = "rom_config.json";

    private static PermissionRuleModel instance;

    private RomRuleSet ruleBean;

    private boolean ruleLoaded = false;


    private PermissionRuleModel() {
    }

    public static synchronized PermissionRuleModel getInstance() {
        if (instance == null) {
            instance = new PermissionRuleModel();
        }

        return instance;
    }

    /**
     * 从assets中或本地文件中，获取指定的这个rom的配置文件，如果都获取不到，获取是902的
     */
    public void loadRules(int romId) {
        InputStream inputStream = null;
        try {
            inputStream = openDownloadedRomConfig(romId);

            if (inputStream == null || inputStream.available() == 0) {
                if (inputStream != null) {
                    inputStream.close();
                }
                Logger2.error(TAG, "---- download permission error ---------");
                inputStream = openAssetRomConfig(romId);
            }

            if (inputStream != null) {
                Logger2.info(TAG, "--------- adapt permission romId = " + romId);
                String content = StreamUtils.readToString(inputStream);

                if (inputStream != null && content != null) {
                    if ((ruleBean = new RuleParser().parse(content)) != null) {
                        ruleLoaded = true;

                        ActivityRefresher.getInstance().setPermissionHolder(ruleBean);
                    }
                }

                Logger2.info(TAG, "--------- isRuleBeanExist = " + ruleLoaded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取 规则bean
     */
    private PermissionRule findRule(int type) {
        List<PermissionRule> rules = getRules();
        if (rules == null)
            return null;
        for (PermissionRule r : rules) {
            if (r.getType() == type) {
                return r;
            }
        }
        return null;
    }

    /**
     * 获取规则的动作列表
     *
     * @param type 权限类型
     */
    public List getPermissions(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null)
            return null;
        return rule.getActionBeanList();
    }

    /**
     * 判断是否需要检查此权限, 默认true
     *
     * @param type 权限类型
     */
    public boolean isRequired(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null)
            return true;
        return rule.isCheckable();
    }

    /**
     * 引导动画类型，默认1
     *
     * @param type 权限类型
     */
    public int getMode(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null) {
            return 1;
        }
        return rule.getGuideAnimationType();
    }

    /**
     * 权限文案
     *
     * @param type 权限类型
     */
    public List getFallbackPermissions(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null) {
            return null;
        }
        return rule.getGuideTexts();
    }

    /**
     * 跳转Intent
     *
     * @param type 权限类型
     */
    public Intent getJumpIntent(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null)
            return null;
        RuleAction intentBean = rule.getIntentBean();
        if (intentBean == null)
            return null;
        return buildIntent(intentBean);
    }

    /**
     * 权限校验类型，默认0
     *
     * @param type 权限类型
     */
    public int getCheckType(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null) {
            return 0;
        }
        return rule.getPriority();
    }

    /**
     * 获取权限描述
     *
     * @param type 权限类型
     */
    public String getDescription(int type) {
        PermissionRule rule = findRule(type);
        if (rule == null)
            return null;
        return rule.getTitle();
    }


    /**
     * 获取 规则
     */
    public List<PermissionRule> getRules() {
        if (ruleBean == null)
            return null;
        return ruleBean.getRules();
    }

    /**
     * 获取 规则 个数
     */
    public int getRuleCount() {
        if (ruleBean == null)
            return 0;
        return ruleBean.getCount();
    }

    public boolean parseRules(String content) {
        ruleBean = new RuleParser().parse(content);
        ruleLoaded = ruleBean != null;

        return ruleLoaded;
    }

    /**
     * 本地rom_config.json文件的路径
     */
    public static String getLocalRomConfigPath() {
        return DeviceUtils.getPermissionDirPathDefault() + File.separator + ROM_CONFIG_FILE_NAME;
    }

    /**
     * 打开asset下面的本地文件
     */
    private InputStream openAssetRomConfig(int romId) {
        InputStream inputStream = null;

        AssetManager assetManager = ActivityRefresher.getInstance().getContext().getResources().getAssets();
        String romPath = "romconfigs/" + romId + ".json";
        String rom902 = "romconfigs/902.json";

        try {
            inputStream = assetManager.open(romPath);
        } catch (FileNotFoundException e) {
            // 获取指定的这个rom的配置文件文件失败，表述手机型号还没适配；
            try {
                inputStream = assetManager.open(rom902);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputStream;
    }

    /**
     * 打开本地的rom_config.json文件
     */
    private InputStream openLocalRomConfig() throws FileNotFoundException {
        InputStream inputStream = null;

        File localFile = new File(getLocalRomConfigPath());
        if (localFile.exists()) {
            inputStream = new FileInputStream(localFile);
        }

        return inputStream;
    }

    /**
     * 打开本地下载的对应该romId的配置文件
     */
    private InputStream openDownloadedRomConfig(int romId) throws FileNotFoundException {
        InputStream inputStream = null;

        File localRomConfig = new File(DeviceUtils.getPermissionDirPathDefault(), romId + ".json");
        if (localRomConfig.exists()) {
            Logger2.info(TAG, "use downloaded " + romId + ".json");
            inputStream = new FileInputStream(localRomConfig);
        }

        return inputStream;
    }

    /**
     * 根据一行文字, 提取其中"="左边的内容
     */
    private String extractKey(String oneLineString) {
        String key = "";
        try {
            int index = oneLineString.indexOf("=");
            key = oneLineString.substring(0, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 根据一行文字, 提取其中"="右边的内容
     */
    private String extractValue(String oneLineString) {
        String value = "";
        try {
            int index = oneLineString.indexOf("=");
            value = oneLineString.substring(index + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 通过RuleAction类构造Intent
     */
    private Intent buildIntent(RuleAction actionBean) {
        Intent intent = new Intent();

        intent.setAction(actionBean.getAction());
        intent.setComponent(new ComponentName(actionBean.getPackageName(), actionBean.getClassName()));
        intent.setPackage(actionBean.getPackageName());
        if (actionBean.getData() != null) {
            intent.setData(Uri.parse(actionBean.getData()));
        }

        // FLAG_ACTIVITY_NEW_TASK  使用新的Task来启动Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        putExtraFromRule(intent, actionBean.getExtra());

        return intent;
    }

    /**
     * 根据rule解析Intent需要put的Extra
     */
    private void putExtraFromRule(Intent intent, String extraString) {
        if (extraString == null || extraString.isEmpty())
            return;
        String key = extractKey(extraString);
        String value = extractValue(extraString);
        if (key.isEmpty() || value.isEmpty())
            return;
        intent.putExtra(key, value);
    }

    public boolean isLoaded() {
        return ruleLoaded;
    }

}
