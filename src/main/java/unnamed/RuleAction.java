package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class RuleAction implements Cloneable {
    private String title;
    private String action;

    private String data;

    private String extra;
    private String packageName;
    private String className;

    public String getClassName() {
        return className;
    }


    public String getAction() {
        return action;
    }
    public String getTitle() {
        return title;
    }
    public String getData() {
        return data;
    }
    public String getExtra() {
        return extra;
    }
    public String getPackageName() {
        return packageName;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    private String mapActivityClass(String className) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (TaskFrontUtil.isHuawei()) {
                if (className.endsWith("StartupAppControlActivity")) {
                    return "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                }
            }
        }
        return className;
    }

    /**
     * Extra format: key=value
     *
     */
    private String extractExtraKey(){
        try {
            return extra.substring(0, extra.indexOf("="));
        }catch ( Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private String extractExtraValue(){
        try {
            return extra.substring(extra.indexOf("=") + 1);
        }catch ( Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 设置Intent附加信息
     * @param intent
     */
    public void applyExtras(Intent intent) {
        String key;
        String value;
        if (extra != null && !extra.isEmpty()) {
            key = extractExtraKey();
            value = extractExtraValue();
            if (!key.isEmpty() && !value.isEmpty()) {
                intent.putExtra(key, value);
            }
        }
    }


    public Intent buildIntent() {
        Intent intent = new Intent(action);
        if (action == null) {
            if (className != null) {
                intent.setComponent(new ComponentName(packageName, mapActivityClass(className)));
            }
        }
        intent.setPackage(packageName);
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        //添加额外信息
        applyExtras(intent);

        return intent;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

}
