package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The MMKV store of the given name, shared by the app's processes.
 */
public final class MmkvFactory {

    private MmkvFactory() {
    }

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
    }
}
