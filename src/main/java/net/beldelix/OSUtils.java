package net.beldelix;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OSUtils {

    /**
     * 华为
     */
    public static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    public static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    public static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";

    /**
     * 小米
     */
    public static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    public static final String KEY_MIUI_VERSION_CODE_TIME = "ro.miui.version.code_time";
    public static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    public static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * 魅族
     */
    public static final String KEY_FLYME_ICON_FLAG = "persist.sys.use.flyme.icon";
    public static final String KEY_FLYME_SETUP_FLAG = "ro.meizu.setupwizard.flyme";
    public static final String KEY_FLYME_PUBLISH_FLAG = "ro.flyme.published";
    public static final String KEY_FLYME_ID_FLAG_KEY = "ro.build.display.id";
    public static final String KEY_FLYME_ID_FLAG_VALUE_KEYWORD = "Flyme";

    private static final String TAG = "OSUtils";

    private static ROM_TYPE cachedRomType = null;

    private static String MIUI_UI_VERSION = null;
    private static String MIUI_ROM_VERSION = null;
    private static Integer MIUI_VERSION_CODE = null;
    public static BuildProperties buildProperties = null;

    public static String getMIUIRomUiCode() {
        if (MIUI_UI_VERSION == null) {
            try {
                String result = getSystemPropertyWithCommand(KEY_MIUI_VERSION_CODE);
                if (result != null) {
                    MIUI_UI_VERSION = result;
                } else {
                    MIUI_UI_VERSION = "";
                }
            } catch (Exception e) {
                MIUI_UI_VERSION = "";
            }
        }
        return MIUI_UI_VERSION;
    }

    private static String getMIUIRomVersionCode() {
        if (MIUI_ROM_VERSION == null) {
            try {
                String result = getSystemPropertyWithCommand(KEY_MIUI_VERSION_NAME).replace("V", "");
                if (result != null) {
                    MIUI_ROM_VERSION = result;
                } else {
                    MIUI_ROM_VERSION = "";
                }
            } catch (Exception e) {
                MIUI_ROM_VERSION = "";
            }
        }
        return MIUI_ROM_VERSION;
    }

    public static int getMIUIVersionCode() {
        if (MIUI_VERSION_CODE == null) {
            final String rom = getMIUIRomVersionCode();
            if (rom != null) {
                try {
                    MIUI_VERSION_CODE = Integer.parseInt(rom.replace("V", ""));
                } catch (Exception e) {
                    MIUI_VERSION_CODE = 0;
                }
            }
        }
        return MIUI_VERSION_CODE != null ? MIUI_VERSION_CODE : 0;
    }

    public static ROM_TYPE getRomType(){
        if (cachedRomType == null) {
            cachedRomType = ROM_TYPE.OTHER;

            try {
                if (buildProperties == null) {
                    buildProperties = new BuildProperties();
                }

                if (buildProperties.containsKey(KEY_EMUI_VERSION_CODE)
                        || buildProperties.containsKey(KEY_EMUI_API_LEVEL)
                        || buildProperties.containsKey(KEY_EMUI_CONFIG_HW_SYS_VERSION)) {
                    return cachedRomType = ROM_TYPE.EMUI;
                }

                if (buildProperties.containsKey(KEY_MIUI_VERSION_CODE)
                        || buildProperties.containsKey(KEY_MIUI_VERSION_NAME)
                        || buildProperties.containsKey(KEY_MIUI_INTERNAL_STORAGE)) {
                    return cachedRomType = ROM_TYPE.MIUI;
                }

                if (buildProperties.containsKey(KEY_FLYME_ICON_FLAG)
                        || buildProperties.containsKey(KEY_FLYME_SETUP_FLAG)
                        || buildProperties.containsKey(KEY_FLYME_PUBLISH_FLAG)) {
                    return cachedRomType = ROM_TYPE.FLYME;
                }

                if (buildProperties.containsKey(KEY_FLYME_ID_FLAG_KEY)) {
                    String romName = buildProperties.getProperty(KEY_FLYME_ID_FLAG_KEY);
                    if (!TextUtils.isEmpty(romName) && romName.contains(KEY_FLYME_ID_FLAG_VALUE_KEYWORD)) {
                        return cachedRomType = ROM_TYPE.FLYME;
                    }
                }
            } catch (final Exception e) {
            }
        }

        return cachedRomType;
    }

    public static String getSystemPropertyWithCommand(String propName) {
        String value = null;
        BufferedReader bufferedReader = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            value = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        } catch (Throwable error) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            throw error;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        return value;
    }
    public enum ROM_TYPE {
        MIUI, FLYME, EMUI, OTHER;
    }


    public static boolean isMiUI() {
        return !TextUtils.isEmpty(getMIUIRomVersionCode());
    }

    public static class BuildProperties {

        private static final Pattern GETPROP_LINE = Pattern.compile("\\[(.+?)\\]: \\[(.*)\\]");

        private final Properties properties;
        private BuildProperties ourInstance;

        public boolean containsKey(final String key) {
            return properties.containsKey(key);
        }

        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        public BuildProperties getInstance() throws IOException {
            if (ourInstance == null) {
                ourInstance = new BuildProperties();
            }
            return ourInstance;
        }

        public String getProperty(String name) {
            return properties.getProperty(name);
        }

        public String getProperty(final String name, final String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        public Set keySet() {
            return properties.keySet();
        }

        public Enumeration keys() {
            return properties.keys();
        }

        public int size() {
            return properties.size();
        }

        public Collection values() {
            return properties.values();
        }

        private BuildProperties() throws IOException {
            properties = new Properties();
            final File file = new File(Environment.getRootDirectory(), "build.prop");
            if (!file.canRead()) {
                // build.prop is unreadable from Android 8 on; getprop lists the same keys, one
                // "[key]: [value]" a line
                BufferedReader reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop").getInputStream()));
                try {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        Matcher matcher = GETPROP_LINE.matcher(line);
                        if (matcher.matches()) {
                            properties.setProperty(matcher.group(1), matcher.group(2));
                        }
                    }
                } finally {
                    reader.close();
                }
                return;
            }
            final FileInputStream in = new FileInputStream(file);
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        }
    }
}
