package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;

import java.io.File;

public final class FileCacheUtils {
   private FileCacheUtils() {
   }

   public static File getExistingFile(String url, BaseDiskCache cache) {
      File result = cache.get(url);
      if (result == null) {
         return null;
      } else {
         return !result.exists() ? null : result;
      }
   }

   public static boolean deleteFile(String url, BaseDiskCache cache) {
      File result = cache.get(url);
      if (result == null) {
         return false;
      } else {
         return !result.exists() ? false : result.delete();
      }
   }
}
