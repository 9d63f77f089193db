package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 存储文件监听对象和引用对象的关系
 */
public class FileWatcherRegistry {
    public static Map<String, FileChangeObserver> observers = new HashMap<>();

    /**
     * 从列表中删除目标文件
     */
    public static void unwatch(File target) {
        if (target == null) {
            return;
        }

        FileChangeObserver fileObserver = observers.get(target.getAbsolutePath());

        if (fileObserver != null) {
            // 不再观察文件
            fileObserver.stopWatching();

            // 删除当前文件对应的FileObserver
            observers.remove(target.getAbsolutePath());

            // 清理引用对象和文件对象的引用关系
            fileObserver.clearReference();
        }
    }

    /**
     * 观察文件
     *
     * @param target    对目标文件起 监听作用
     * @param reference 被监听时执行的目标文件
     */
    public static void watch(File target, File reference) {
        if (target != null && FileUtils3.isFileExists(target)
                && reference != null && FileUtils3.isFileExists(reference)
                && !observers.containsKey(target.getAbsolutePath())) {

            FileChangeObserver fileObserver = new FileChangeObserver(target.getAbsolutePath(), reference.getAbsolutePath());
            fileObserver.startWatching();

            observers.put(target.getAbsolutePath(), fileObserver);
        }
    }
}
