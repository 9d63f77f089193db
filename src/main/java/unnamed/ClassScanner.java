package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.IOException;
import java.util.Set;

/**
 * The names of the app's classes in a package, read from its dex files (ARouter's scanner).
 */
public final class ClassScanner {

    private ClassScanner() {
    }

    public static Set<String> getClassNames(Context context, String packageName)
            throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        return ClassUtils.getFileNameByPackageName(context, packageName);
    }
}
