package unnamed;

import android.os.Build;

public final class NativeLibraryLoader implements SdkStarter.Environment2 {

    @Override
    public String resolveLibPath(String libName) {
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            return libName;
        }
        return System.mapLibraryName(libName);
    }

    @Override
    public String resolveLibName(String libPath) {
        // Strip prefix and suffix
        return libPath.substring(3, libPath.length() - 3);
    }

    @Override
    public String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abilist = Build.SUPPORTED_ABIS;
            if (abilist.length > 0) {
                return abilist;
            }
        }

        String cpuAbi2 = Build.CPU_ABI2;
        if (!TextUtilsKt.isEmpty(cpuAbi2)) {
            return new String[] { Build.CPU_ABI, cpuAbi2 };
        }
        return new String[] { Build.CPU_ABI };
    }

    @Override
    public void logInfo(String msg) {
        System.load(msg);
    }

    @Override
    public void loadLibrary(String libname) {
        System.loadLibrary(libname);
    }
}
