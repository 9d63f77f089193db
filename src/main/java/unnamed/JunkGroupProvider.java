package unnamed;

import android.content.Context;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of the junk list, one per junk type, in the order they are shown.
 */
public class JunkGroupProvider {

    public static List<JunkCleanInfo> getDefaultGroups(Context context) {
        List<JunkCleanInfo> groups = new ArrayList<>();
        groups.add(group(context, IJunkType.CACHE, R.string.junk_clean_group_cache));
        groups.add(group(context, IJunkType.AD_JUNK, R.string.junk_clean_group_ad));
        groups.add(group(context, IJunkType.RESIDUAL_FILE, R.string.junk_clean_group_residual));
        groups.add(group(context, IJunkType.APK_FILE, R.string.junk_clean_group_apk));
        groups.add(group(context, IJunkType.MEMORY, R.string.junk_clean_group_memory));
        groups.add(group(context, IJunkType.BIG_FILE, R.string.junk_clean_group_big_file));
        return groups;
    }

    private static JunkCleanInfo group(Context context, IJunkType type, int nameRes) {
        JunkCleanInfo info = new JunkCleanInfo();
        info.setType(type);
        info.setName(context.getString(nameRes));
        info.setIsChoosed(true);
        return info;
    }
}
