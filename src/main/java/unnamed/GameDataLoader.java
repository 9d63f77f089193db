package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;

/**
 * Reads the game data that {@link GameConfigFetcher} last wrote to the cache folder; null when
 * there is none or it cannot be read.
 */
public class GameDataLoader {

    public static CmGameSdkInfo getGameSdkInfo() {
        return read("cmgamenetinfo.json", CmGameSdkInfo.class);
    }

    public static CmGameClassifyTabsInfo getClassifyTabsInfo() {
        return read("cmgamenet_classify_info.json", CmGameClassifyTabsInfo.class);
    }

    private static <T> T read(String fileName, Class<T> type) {
        File cacheFolder = FileUtils.getCacheDir(AppContextHolder.getContext());
        if (cacheFolder == null) {
            return null;
        }
        File file = new File(PathUtils.appendSeparator(cacheFolder.getPath()) + fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            return new Gson().fromJson(FileUtils.readString(file.getPath()), type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
