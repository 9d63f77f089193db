package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceChecker {
    private static final String model = android.os.Build.MODEL.toLowerCase();
    private static final String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();

    private static Boolean samsungNoteCache;

    private static boolean forcedFlag;

    public static boolean isMi2() {
        return android.os.Build.MODEL != null
                && (android.os.Build.MODEL.equalsIgnoreCase("MI 2") || android.os.Build.MODEL.equalsIgnoreCase("MI 2A"));
    }

    public static boolean isZteU985() {
        return manufacturer.equals("zte") && model.contains("zte u985");
    }

    public static boolean isHuaweiKernel2() {
        String[] info = readBuildInfo();
        if (info[2].toLowerCase().contains("huawei")) {
            String[] kernelVS = info[0].split("\\.");
            if (kernelVS != null && kernelVS.length > 0) {
                int major = Integer.parseInt(kernelVS[0]);
                if (major == 2)
                    return true;
            }
        }
        return false;
    }

    public static void enableForcedFlag() {
        forcedFlag = true;
    }

    public static String[] readBuildInfo() {
        String[] infoStrings = new String[]{"null", "null", "null", "null"};
        String file = "/proc/version";
        try {
            BufferedReader bs = new BufferedReader(new FileReader(file), 8 * 1024);
            String kernelVer = bs.readLine();
            bs.close();
            String[] tmp = kernelVer.split("\\s+");
            if (tmp.length > 2) {
                infoStrings[0] = tmp[2];
            }
            infoStrings[1] = android.os.Build.VERSION.RELEASE;
            infoStrings[2] = android.os.Build.MODEL;
            infoStrings[3] = android.os.Build.DISPLAY;
        } catch (Exception e) {
        }
        return infoStrings;
    }

    public static boolean isForcedFlagSet() {
        return forcedFlag;
    }

    public static boolean isEmotionUI() {
        return RomUtils2.getSystemProperty("ro.build.version.emui", "").startsWith("EmotionUI");
    }

    public static boolean isEmui23() {
        String version = RomUtils2.getSystemProperty("ro.build.version.emui", "unkonw");
        if (version == null) {
            return false;
        }
        return version.equalsIgnoreCase("EmotionUI_2.3");
    }

    public static boolean isEmui30() {
        String version = RomUtils2.getSystemProperty("ro.build.version.emui", "unkonw");
        if (version == null) {
            return false;
        }
        return version.equalsIgnoreCase("EmotionUI_3.0");
    }

    public static boolean isEmui31() {
        String version = RomUtils2.getSystemProperty("ro.build.version.emui", "unkonw");
        if (version == null) {
            return false;
        }
        return version.equalsIgnoreCase("EmotionUI_3.1");
    }

    public static boolean isGioneeE6() {
        String model = Build.MODEL;
        String brand = Build.BRAND;
        if (model == null || brand == null) {
            return false;
        }
        if (model.equalsIgnoreCase("E6") && brand.equalsIgnoreCase("GiONEE")) {
            return true;
        }
        return false;
    }


    public static boolean isGioneeX817() {
        String model = Build.MODEL;
        String brand = Build.BRAND;
        if (model == null || brand == null) {
            return false;
        }
        if (model.equalsIgnoreCase("X817") && brand.equalsIgnoreCase("GiONEE")) {
            return true;
        }
        return false;
    }

    public static boolean isGalaxyTabP1000() {
        return model.equalsIgnoreCase("gt-p1000");
    }

    public static boolean isGalaxyS5830i() {
        return model.equalsIgnoreCase("gt-s5830i");
    }

    public static boolean isHtc() {
        return Build.BRAND.toLowerCase().contains("htc");
    }

    public static boolean isHuaweiDevice() {
        String manufacture = android.os.Build.MANUFACTURER.toLowerCase();
        try {
            String[] infos = readBuildInfo();
            String model = infos[2];
            if (model.toLowerCase().contains("huawei") || manufacture == null
                    || manufacture.equalsIgnoreCase("huawei"))
                return true;
            else
                return false;
        } catch (Exception e) {

        }
        if (manufacture.contains("huawei")) {
            return true;
        }
        return false;
    }

    public static boolean isHuaweiP6() {
        return isHuaweiDevice() && model.equalsIgnoreCase("huawei p6-u06");
    }

    public static boolean isM5Note() {
        String brand = android.os.Build.BRAND;
        if (brand == null) {
            return false;
        }
        return brand.toLowerCase().equals("m5 note");
    }

    public static boolean isMeizu() {
        String brand = android.os.Build.BRAND;
        return brand != null && brand.toLowerCase().equals("meizu");
    }

    public static boolean isMoto() {
        return Build.BRAND.toLowerCase().contains("moto");
    }

    public static boolean isNexus5() {
        String model = android.os.Build.MODEL;
        return model != null
                && (model.equalsIgnoreCase("Nexus 5"));
    }

    public static boolean isOnePlus() {
        return Build.BRAND.toLowerCase().contains("oneplus");
    }

    public static boolean isOppo() {
        return Build.BRAND.toLowerCase().contains("oppo");
    }

    public static boolean isOppoRomV3() {
        String version = RomUtils2.getSystemProperty("ro.build.version.opporom", "unkonw");
        String brand = Build.BRAND;
        if (version == null || brand == null) {
            return false;
        }
        if (!brand.toLowerCase().equalsIgnoreCase("oppo")) {
            return false;
        }

        String verison[] = version.split("\\.");
        if (verison.length < 1) {
            return false;
        }

        String versionStr = verison[0];
        if (!versionStr.toLowerCase().startsWith("v")) {
            return false;
        }

        if (versionStr.length() < 2) {
            return false;
        }

        int nVersion;
        try {
            nVersion = Integer.parseInt(versionStr.substring(1, versionStr.length()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (nVersion < 3) {
            return false;
        }

        return true;
    }

    public static boolean isOppoX9007() {
        String[] systemInfo = readBuildInfo();
        if (systemInfo == null || systemInfo.length < 3) {
            return true;
        }
        return isOppo() && systemInfo[2].toLowerCase().contains("x9007");
    }

    public static boolean isSamsung() {
        return manufacturer.contains("samsung");
    }

    public static boolean isSamsungNote() {
        if (samsungNoteCache == null) {
            samsungNoteCache = model.matches("(?i)(SM-N900|SM-N750).*");
        }

        return samsungNoteCache;
    }

    public static boolean isSonyAndroid7() {
        return Build.BRAND.equalsIgnoreCase("sony") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isVivo() {
        return Build.BRAND.toLowerCase().contains("vivo");
    }

    public static boolean isVivoRom25() {
        try {
            String version = RomUtils2.getSystemProperty("ro.vivo.rom.version", "unkonw");

            String brand = Build.BRAND;
            if (version == null || brand == null) {
                return false;
            }
            if (!brand.toLowerCase().equalsIgnoreCase("vivo")) {
                return false;
            }

            String[] versions = version.split("\\_");
            if (versions.length < 2) {
                return false;
            }

            String romVersion = versions[0];   //"rom"
            if (!romVersion.toLowerCase().startsWith("rom")) {
                return false;
            }

            String[] versionCode = versions[1].split("\\.");
            if (versionCode.length < 2) {
                return false;
            }

            int major = Integer.parseInt(versionCode[0]);
            int smaller = Integer.parseInt(versionCode[1]);
            if (major < 2) {
                return false;
            }
            if (major == 2) { //2.x 需至少为 2.5
                if (smaller < 5) {
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
