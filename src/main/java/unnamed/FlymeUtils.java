package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.List;

public class FlymeUtils {

    /**
     * Flyme 版本号（主版本 * 10 + 次版本），非 Flyme 或解析失败时返回 -1
     */
    public static int getFlymeVersion() {
        if(TextUtils.isEmpty(Build.DISPLAY)||!Build.DISPLAY.toLowerCase().contains("flyme")) {
            return -1;
        }
        String displayId = Build.DISPLAY.replace(" ","");
        int major;
        int minor;
        try{
            String[] parts = displayId.toLowerCase().split("\\.");
            if (2 > parts.length) {
                return -1;
            }
            major = Integer.valueOf(parts[0].substring(parts[0].length() - 1)) * 10;
            minor = Integer.valueOf(displayId.toLowerCase().split("\\.")[1].substring(0, 1));
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
        return major + minor;
    }

    private PackageInfo findUserPackage(Context context){
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            //过滤掉系统app
            if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) <= 0 ) {
                context.getPackageName().equals(packageInfo.packageName);
            }
        }
        return null;
    }

    private boolean isMeizuVersionInRange(){
        int flymeVersion = getFlymeVersion();
        return (30 <= flymeVersion && 40 >= flymeVersion);
    }

    public boolean hasMeizuSecurity(){
        if(!isMeizuVersionInRange()){
            return false;
        }

        boolean found = false;
        try{
            Class<?> clazz = Class.forName("android.os.Build");
            final String FIELD_NAME = "MeizuSecurity";

            Field field = clazz.getField(FIELD_NAME);
            field.setAccessible(true);
            field.get(clazz);
            found = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return found;
    }

    public static boolean isFlymeOsAtLeast40(int version) {
        if (version < 0)
            version = getFlymeVersion();

        return version >= 40;
    }

    public static boolean isFlymeOsAtLeast(int version) {
        int flymeVersion = getFlymeVersion();
        if (-1 == flymeVersion) {
            return false;
        }

        return flymeVersion >= version;
    }

    public static boolean isFlymeOs40Plus(){
        int flymeVersion = FlymeUtils.getFlymeVersion();
        return  -1 != flymeVersion && FlymeUtils.isFlymeOsAtLeast40(flymeVersion);
    }

}
