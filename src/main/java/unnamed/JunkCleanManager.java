package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.junkclean.bean.AppJunkJsonObject;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;
import com.lorvaria.cleaner.module.home.junkclean.bean.ScanFileBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 清理流程：<br/>
* 1.通过registerHandler方法注册监听消息<br/>
* 2.调用startScan开始扫描
*/
public class JunkCleanManager extends BasePresenter {


    /**
     * 存放扫描的结果映射
     */
    private ConcurrentHashMap<IJunkType, ScanFileBean> scanResults;
    /**
     * 正在运行的线程
     */
    private ConcurrentHashMap<IJunkType, Thread> runningThreads;
    /**
     * 正在运行的任务
     */
    private ConcurrentHashMap<IJunkType, Future<?>> runningTasks = new ConcurrentHashMap<>();

    /**
     * App管理
     */
    private AppManager appManager;

    /**
     * 从云后台获取数据的请求客户端
     */
    private RequestClient requestClient;
    /**
     * 存放扫描的缓存信息
     */
    private JunkDatabase junkDatabase;

    private Context context;


    private static Object LOCK = new Object();
    /**
     * 单例
     */
    private static volatile JunkCleanManager instance;
    private ScheduledExecutorService executor;

    /**
     * 保护名单，其中的包默认不选中
     */
    private HashMap<String, String> ignoredPackages;

    private Handler handler;

    private volatile boolean stopped;

    private boolean enabled = true;

    private long lastCleanTime = 0;

    private JunkCleanManager(Context context) {
        this.context = context;
        runningThreads = new ConcurrentHashMap<>();
        scanResults = new ConcurrentHashMap<>();
        executor = Executors.newScheduledThreadPool(10);

        appManager = new AppManager(context);
        requestClient = new RequestClient(context);
        junkDatabase = new JunkDatabase(context);

        initHandler();
    }


    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> filterJunkItems(
            HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> itemsMap, boolean refreshView) {

        Set<JunkCleanInfo> keySet = itemsMap.keySet();
        boolean hasIgnored = false;
        if (ignoredPackages != null && ignoredPackages.size() > 0) {
            hasIgnored = true;
        }
        for (Iterator<JunkCleanInfo> itemIterator = keySet.iterator(); itemIterator.hasNext(); ) {
            JunkCleanInfo info = itemIterator.next();
            String packageName = info.getPackageName();
            if (packageName != null && hasIgnored) {
                for (String key : ignoredPackages.keySet()) {
                    if (key != null && key.equals(packageName)) {
                        info.setIsChoosed(false);
                        break;
                    }
                }
            }
            if (packageName.startsWith(StringDecoder.decode("")) || packageName.contains(StringDecoder.decode(""))) {
                itemIterator.remove();
            } else {
                ArrayList<JunkCleanInfo> children = itemsMap.get(info);
                if (refreshView) {
                    if (children == null) {
                        itemIterator.remove();
                        continue;
                    } else if (children != null && children.size() > 0) {
                        Iterator<JunkCleanInfo> iter = children.iterator();
                        long total = 0;
                        JunkCleanInfo child;
                        while (iter.hasNext()) {
                            child = iter.next();
                            computeFileSize(child);
                            long fileSize = child.getFileSize();
                            if (fileSize <= 0) {
                                iter.remove();
                            } else {
                                total += fileSize;
                            }
                        }
                        if (total == 0) {
                            itemIterator.remove();
                            continue;
                        }
                    }
                } else {
                    if (children != null && children.size() > 0) {
                        long total = 0;
                        for (JunkCleanInfo child : children) {
                            computeFileSize(child);
                            total += child.getFileSize();
                        }
                        info.setFileSize(total);
                        if (total == 0) {
                            info.setIsChoosed(false);
                        }
                    }
                }
                if (children != null && children.size() > 0) {
                    long total = 0;
                    for (JunkCleanInfo child : children) {
                        computeFileSize(child);
                        total += child.getFileSize();
                    }
                    info.setFileSize(total);
                    if (total == 0) {
                        info.setIsChoosed(false);
                    }
                }
                sendItemMessage(info.getType(), info, null);
            }
        }

        return itemsMap;
    }

    /**
     * 计算文件大小
     *
     * @param item
     */
    private void computeFileSize(JunkCleanInfo item) {
        String path = item.getPath();
        if (path != null) {
            String paths[] = path.split(StringDecoder.decode(""));
            long total = 0;
            for (String p : paths) {
                total += JunkScanUtils.getFileSize(p);
            }
            item.setFileSize(total);
            if (total == 0) {
                item.setIsChoosed(false);
            }
        }
    }

    /**
     * 删除文件
     *
     * @param itemsMap
     */
    private void deleteJunkFiles(HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> itemsMap) {
        if (itemsMap != null) {
            for (Iterator<JunkCleanInfo> iter = itemsMap.keySet().iterator(); iter.hasNext(); ) {
                JunkCleanInfo info = iter.next();
                if (info.isChoosed()) {
                    ArrayList<JunkCleanInfo> children = itemsMap.get(info);
                    if (children != null && children.size() > 0) {
                        for (JunkCleanInfo child : children) {
                            String path = child.getPath();
                            if (path != null) {
                                String paths[] = path.split(StringDecoder.decode(""));
                                for (String p : paths) {
                                    BytesUtils.deleteFile(p);
                                }
                            }
                        }
                    } else {
                        String path = info.getPath();
                        if (path != null) {
                            String paths[] = path.split(StringDecoder.decode(""));
                            for (String p : paths) {
                                BytesUtils.deleteFile(p);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清空扫描结果
     *
     * @param type
     */
    private void clearScanResult(IJunkType type) {
        ScanFileBean scanFileBean = scanResults.remove(type);
        if (scanFileBean != null) {
            ArrayList<JunkCleanInfo> item = scanFileBean.getItemList();
            if (item != null) {
                item.clear();
            }
            HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> smap = scanFileBean.getSecondItemList();
            if (smap != null) {
                smap.clear();
            }
        }

    }

    /**
     * 清理系统缓存
     *
     * @param itemsMap
     */
    private void cleanSystemCache(HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> itemsMap) {
        if (itemsMap != null) {
            for (Iterator<JunkCleanInfo> iter = itemsMap.keySet().iterator(); iter.hasNext(); ) {
                JunkCleanInfo info = iter.next();
                if (info.getType() == IJunkType.CACHE) {
                    if (info.isSystem()) {
                        if (info.isChoosed()) {
                            AppCacheCleaner.clearAllAppCache(context, new AppCacheCleaner.CleanCallback() {
                                @Override
                                public void onSizeResult(AppCacheInfo cacheSizeInfo, boolean complete) {

                                }

                                @Override
                                public void onComplete() {


                                }
                            });
                            lastCleanTime = System.currentTimeMillis();
                        }
                        iter.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 从数据库里查询系统缓存
     *
     * @param selection
     * @param selectionArgs
     * @return
     */
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> queryJunkFromDb(String selection,
                                                                             String[] selectionArgs) {
        Cursor cursor = junkDatabase.query(StringDecoder.decode(""),
                selection, selectionArgs);
        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> result = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String paths = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String icon = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                    JSONArray jsonArray = parsePaths(paths);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0, len = jsonArray.length(); i < len; i++) {
                        String path = (String) jsonArray.get(i);
                        String fpath = AppPaths.rootDir + File.separator + path;
                        if (!isInsideRoot(fpath)) {
                            continue;
                        }
                        sb.append(fpath);
                        sb.append(StringDecoder.decode(""));
                    }

                    if (sb.length() > 0) {
                        sb = sb.delete(sb.length() - 1, sb.length());
                    }

                    JunkCleanInfo info = new JunkCleanInfo();
                    info.setPackageName(packageName);
                    info.setPath(sb.toString());
                    if (name == null || name.isEmpty()) {
                        String ns[] = packageName.split(StringDecoder.decode(""));
                        if (ns.length > 0) {
                            name = ns[ns.length - 1];
                        }
                    }
                    info.setName(name);
                    info.setNetIcon(icon);

                    result.put(info, null);
                }

            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * 判断路径是否位于根目录之内
     *
     * @param fpath
     * @return
     */
    private static boolean isInsideRoot(String fpath) {
        try {
            String base = new File(AppPaths.rootDir + File.separator).getCanonicalPath();
            String target = new File(fpath).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解析路径JSON，格式错误时返回空数组
     *
     * @param paths
     * @return
     */
    private static JSONArray parsePaths(String paths) {
        try {
            return new JSONArray(paths);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * 统计扫描的文件大小
     *
     * @return
     */
    private long totalScannedSize() {
        long total = 0;
        if (scanResults != null && !scanResults.isEmpty()) {
            for (Map.Entry<IJunkType, ScanFileBean> entry : scanResults.entrySet()) {
                ArrayList<JunkCleanInfo> itemList = entry.getValue().getItemList();
                if (itemList != null && itemList.size() > 0) {
                    for (JunkCleanInfo item : itemList) {
                        total += item.getFileSize();
                    }
                }
            }
        }

        return total;
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static JunkCleanManager getInstance(Context context) {

        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new JunkCleanManager(context);
                }
            }
        }
        return instance;
    }


    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {

            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == 20401) {
                    // 安装包扫描完毕
                    ArrayList<ApkFileInfo> files = (ArrayList<ApkFileInfo>) msg.obj;
                    if (files != null) {
                        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemLis = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
                        for (ApkFileInfo file : files) {
                            JunkCleanInfo info = new JunkCleanInfo();
                            String name = file.getName();
                            String path = file.getPath();
                            long size = file.getSize();
                            info.setName(name);
                            info.setPath(path);
                            info.setFileSize(size);
                            info.setIsChoosed(true);
                            info.setType(IJunkType.APK_FILE);

                            itemList.add(info);
                            secondItemLis.put(info, null);
                        }
                        // 缓存扫描结果
                        ScanFileBean sfb = new ScanFileBean();
                        sfb.setJunkType(IJunkType.APK_FILE);
                        sfb.setItemList(itemList);
                        sfb.setSecondItemList(secondItemLis);
                        scanResults.put(IJunkType.APK_FILE, sfb);

                        sendResultMessage(IJunkType.APK_FILE, itemList, secondItemLis);
                        runningThreads.remove(IJunkType.APK_FILE);
                        sendCompleteIfIdle();
                    }
                    stopped = true;
                    MessageCenter.getInstance(context).unregisterHandler(20401, handler);
                } else if (what == 30102) {
                    // 内存应用扫描完毕
                    ArrayList<BoostAppInfo> apps = (ArrayList<BoostAppInfo>) msg.obj;
                    ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                    HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemLis = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();

                    JunkCleanInfo info;
                    for (BoostAppInfo app : apps) {
                        info = new JunkCleanInfo();
                        info.setPackageName(app.getPackageName());
                        info.setFileSize(app.getMemorySize());
                        info.setName(app.getAppName());
                        if (app.isSystemApp()) {
                            info.setIsSystem(true);
                            info.setIsChoosed(false);
                        } else {
                            info.setIsSystem(false);
                            info.setIsChoosed(true);
                        }
                        info.setType(IJunkType.MEMORY);

                        itemList.add(info);
                        secondItemLis.put(info, null);
                    }

                    filterJunkItems(secondItemLis, false);
                    // 缓存扫描结果
                    ScanFileBean sfb = new ScanFileBean();
                    sfb.setJunkType(IJunkType.MEMORY);
                    sfb.setItemList(itemList);
                    sfb.setSecondItemList(secondItemLis);
                    scanResults.put(IJunkType.MEMORY, sfb);

                    sendResultMessage(IJunkType.MEMORY, itemList, secondItemLis);
                    runningThreads.remove(IJunkType.MEMORY);
                    sendCompleteIfIdle();
                }
            }
        };
    }

    private void loadIgnoredPackages() {
        if (ignoredPackages == null) {
            ignoredPackages = new HashMap<>();
            String sufString = BytesUtils.readString(context, StringDecoder.decode(""));
            String array[] = sufString.split("\n");
            for (String string : array) {
                String parts[] = string.split(StringDecoder.decode(""));
                ignoredPackages.put(parts[1], parts[0]);
            }
            String deviceKey = DeviceInfo.getDeviceKey(context);
            String insgKey = DeviceInfo.getInstallKey(context);
            ignoredPackages.put(deviceKey, null);
            ignoredPackages.put(insgKey, null);
        }
    }

    private void scanApkFilesDelayed() {
        if (stopped) {
            return;
        }
        MessageCenter.getInstance(context).unregisterHandler(20401, handler);

        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemLis = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
        // 缓存扫描结果
        ScanFileBean sfb = new ScanFileBean();
        sfb.setJunkType(IJunkType.APK_FILE);
        sfb.setItemList(itemList);
        sfb.setSecondItemList(secondItemLis);
        scanResults.put(IJunkType.APK_FILE, sfb);

        sendResultMessage(IJunkType.APK_FILE, itemList, secondItemLis);
        runningThreads.remove(IJunkType.APK_FILE);
        sendCompleteIfIdle();
    }

    private void sendScanComplete() {
        Message msg = new Message();

        msg.what = 10003;
        sendMessage(msg);
    }

    private void sendItemMessage(IJunkType type, JunkCleanInfo parent, JunkCleanInfo child) {
        Message msg = new Message();
        Bundle data = new Bundle();

        data.putSerializable(StringDecoder.decode(""), type);
        data.putSerializable(StringDecoder.decode(""), parent);
        data.putSerializable(StringDecoder.decode(""), child);

        msg.what = 10004;
        msg.setData(data);
        sendMessage(msg);
    }

    private void sendResultMessage(IJunkType junkType, ArrayList<JunkCleanInfo> itemList,
                                   HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> itemListMap) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putSerializable(StringDecoder.decode(""), junkType);
        data.putSerializable(StringDecoder.decode(""), itemList);
        data.putSerializable(StringDecoder.decode(""), itemListMap);
        msg.what = 10001;
        msg.setData(data);
        sendMessage(msg);
    }

    /**
     * 如果没有运行中的扫描任务，发送扫描完毕消息
     */
    private void sendCompleteIfIdle() {
        if (runningThreads.size() <= 0) {
            Message msg = new Message();
            msg.what = 10002;
            sendMessage(msg);
        }
    }

    /**
     * 从数据库加载缓存中的扫描结果
     *
     * @param type
     * @return
     */
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> loadCachedResults(IJunkType type) {
        Cursor cursor = junkDatabase.query(StringDecoder.decode(""),
                StringDecoder.decode("") + type.getIndex(), null);
        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> resultMap = null;
        if (cursor != null) {
            try {
                resultMap = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();

                while (cursor.moveToNext()) {
                    String packageName = cursor.getString(cursor
                            .getColumnIndex(StringDecoder.decode("")));
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String paths = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                    JunkCleanInfo info = new JunkCleanInfo();
                    info.setName(name);
                    info.setPackageName(packageName);
                    info.setType(type);
                    info.setIsChoosed(true);
                    try {
                        JSONArray pjson = new JSONArray(paths);
                        ArrayList<JunkCleanInfo> children = null;
                        int pgLen = pjson.length();
                        if (pgLen > 0) {
                            children = new ArrayList<JunkCleanInfo>();
                        }
                        long totalSize = 0;
                        for (int i = 0; i < pgLen; i++) {
                            JSONObject jobj = (JSONObject) pjson.get(i);
                            String pname = (String) jobj.get(StringDecoder.decode(""));

                            JSONArray fjarr = jobj.getJSONArray(StringDecoder.decode(""));
                            StringBuffer sb = new StringBuffer();
                            long size = 0;
                            if (fjarr != null) {
                                for (int j = 0, fjLen = fjarr.length(); j < fjLen; j++) {
                                    String jpath = (String) fjarr.get(j);
                                    if (jpath != null) {
                                        String fpath = AppPaths.rootDir + File.separator + jpath;
                                        File file = new File(fpath);
                                        if (isInsideRoot(fpath) && file.exists()) {
                                            sb.append(fpath);
                                            sb.append(StringDecoder.decode(""));
                                            size += JunkScanUtils.getFileSize(fpath);
                                        }
                                    }
                                }
                                if (sb.length() > 0) {
                                    sb = sb.delete(sb.length() - 1, sb.length());
                                }
                            }
                            if (sb.length() > 0) {
                                JunkCleanInfo child = new JunkCleanInfo();
                                child.setName(pname);
                                child.setPackageName(packageName);
                                child.setPath(sb.toString());
                                child.setIcon(R.mipmap.junk_clean_folder);
                                child.setType(type);
                                child.setFileSize(size);
                                children.add(child);
                            }

                            totalSize += size;
                        }
                        info.setFileSize(totalSize);
                        resultMap.put(info, children);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return resultMap;
    }

    /**
     * 处理选中策略
     */
    private void applySelectionPolicy(IJunkType type) {
        ScanFileBean scanFileBean = scanResults.get(type);
        ArrayList<JunkCleanInfo> itemList = scanFileBean.getItemList();
        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItems = scanFileBean
                .getSecondItemList();

        switch (type) {
            case CACHE:
                HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> tmpSI = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
                for (JunkCleanInfo item : itemList) {
                    if (item.isSystem()) {
                        ArrayList<JunkCleanInfo> list = secondItems.get(item);
                        if (list.size() == 0) {
                            item.setIsChoosed(false);
                        } else {
                            item.setIsChoosed(true);
                        }
                    } else {
                        tmpSI.put(item, secondItems.get(item));
                    }
                }
                filterJunkItems(tmpSI, false);

                break;
            case BIG_FILE:
                for (JunkCleanInfo item : itemList) {
                    item.setIsChoosed(false);
                }

                break;
            case RESIDUAL_FILE:
                for (JunkCleanInfo item : itemList) {
                    item.setIsChoosed(true);
                }
                break;
            case AD_JUNK:
                filterJunkItems(secondItems, false);
                break;
            default:

                break;
        }
    }

    /**
     * 创建扫描线程并返回
     */
    private Thread createScanThread(final IJunkType type) {
        switch (type) {
            case APK_FILE:// 安装包

                stopped = false;
                clearScanResult(IJunkType.APK_FILE);
                MessageCenter mc = MessageCenter.getInstance(context);
                mc.registerHandler(20401, handler);
                mc.setPaused(false);
                handler.postDelayed(() -> scanApkFilesDelayed(), 2000);
                break;
            case MEMORY:// 内存应用

                clearScanResult(IJunkType.MEMORY);
                AppCleaner appCleaner = AppCleaner.getInstance(context);
                appCleaner.registerHandler(30102, handler);
                appCleaner.registerHandler(30101, handler);
                appCleaner.startCleanDefault();

                break;
            case CACHE:// 系统缓存

                return new Thread(StringDecoder.decode("")) {
                    @Override
                    public void run() {
                        clearScanResult(IJunkType.CACHE);

                        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList =
                                new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
                        ArrayList<JunkCleanInfo> tmpJunkItems = new ArrayList<JunkCleanInfo>();
                        final JunkCleanInfo systemInfo = new JunkCleanInfo();
                        systemInfo.setType(IJunkType.CACHE);
                        systemInfo.setIsSystem(true);
                        systemInfo.setName(context.getResources().getString(R.string.junk_clean_system_cache));
                        systemInfo.setIcon(R.mipmap.junk_clean_system_cache);
                        systemInfo.setIsChoosed(true);
                        itemList.add(systemInfo);
                        secondItemList.put(systemInfo, tmpJunkItems);
                        // 首先扫描系统缓存
                        sendItemMessage(IJunkType.CACHE, systemInfo, null);

                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> junks = loadCachedResults(IJunkType.CACHE);
                        ArrayList<AppInfo2> apps = appManager.getAppList();
                        for (Iterator<JunkCleanInfo> iter = junks.keySet().iterator()
                             ; iter.hasNext(); ) {
                            JunkCleanInfo info = iter.next();
                            boolean isInstalled = false;
                            for (AppInfo2 app : apps) {
                                String pkg = app.getPackageName();
                                if (info.getPackageName().equals(pkg)) {
                                    isInstalled = true;
                                    break;
                                }
                            }
                            if (!isInstalled) {
                                iter.remove();
                            }
                        }

                        filterJunkItems(junks, true);

                        for (Iterator<JunkCleanInfo> iter = junks.keySet().iterator()
                             ; iter.hasNext(); ) {
                            JunkCleanInfo info = iter.next();
                            if (info.getFileSize() > 0) {
                                itemList.add(info);
                            } else {
                                iter.remove();
                            }
                        }

                        secondItemList.putAll(junks);

                        final boolean showSystemCache = System.currentTimeMillis() - lastCleanTime > 60 * 1000 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

                        AppCacheCleaner.queryAllAppCacheSize(context, new AppCacheCleaner.CleanCallback() {
                            @Override
                            public void onSizeResult(AppCacheInfo cacheSizeInfo, boolean complete) {

                                if (cacheSizeInfo.cacheSize > 0 && showSystemCache) {
                                    JunkCleanInfo path = new JunkCleanInfo();
                                    path.setPackageName(cacheSizeInfo.packageName);
                                    AppInfo2 appInfo = appManager.findAppInfo(cacheSizeInfo.packageName);
                                    String name = null;
                                    if (appInfo != null) {
                                        name = appInfo.getLabel();
                                    }
                                    path.setName(name);
                                    path.setIsChoosed(true);
                                    path.setType(IJunkType.CACHE);
                                    path.setFileSize(cacheSizeInfo.cacheSize);
                                    path.setIsSystem(true);

                                    ArrayList<JunkCleanInfo> subChildren = secondItemList.get(systemInfo);
                                    subChildren.add(path);
                                    long total = 0;
                                    for (JunkCleanInfo junkCleanInfo : subChildren) {
                                        total += junkCleanInfo.getFileSize();
                                    }
                                    systemInfo.setFileSize(total);
                                    sendItemMessage(IJunkType.CACHE, systemInfo, path);
                                }

                                if (complete) {// 已经扫描完所有系统缓存

                                    ArrayList<JunkCleanInfo> system = secondItemList.get(systemInfo);
                                    if (system.size() == 0) {
                                        itemList.remove(systemInfo);
                                    }
                                    ScanFileBean sfb = new ScanFileBean();
                                    sfb.setScanTime(System.currentTimeMillis());
                                    sfb.setJunkType(IJunkType.CACHE);
                                    sfb.setItemList(itemList);
                                    sfb.setSecondItemList(secondItemList);
                                    scanResults.put(IJunkType.CACHE, sfb);

                                    try {
                                        Thread.currentThread();
                                        Thread.sleep(1);
                                    } catch (InterruptedException e) {
                                        return;
                                    }
                                    sendResultMessage(IJunkType.CACHE, itemList, secondItemList);
                                    runningThreads.remove(IJunkType.CACHE);
                                    sendCompleteIfIdle();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                };
            case BIG_FILE:// 大文件

                return new Thread(StringDecoder.decode("")) {
                    @Override
                    public void run() {
                        clearScanResult(IJunkType.BIG_FILE);
                        boolean isFirstEnter = AppPreferences.isFirstEnter(context);
                        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
                        // 扫描大文件
                        JunkScanUtils.scanLargeFiles(100 * 1024 * 1024, (path, size) -> {
                            String tmp[] = path.split(File.separator);
                            JunkCleanInfo info = new JunkCleanInfo();
                            if (tmp.length > 0) {
                                info.setName(tmp[tmp.length - 1]);
                            }
                            info.setPath(path);
                            info.setFileSize(size);
                            info.setIcon(R.mipmap.junk_clean_big_files);
                            info.setType(IJunkType.BIG_FILE);
                            info.setIsChoosed(false);

                            itemList.add(info);
                            secondItemList.put(info, null);
                            if (!isFirstEnter) {
                                sendItemMessage(IJunkType.BIG_FILE, info, null);
                            }
                        });

                        ScanFileBean sfb = new ScanFileBean();
                        sfb.setScanTime(System.currentTimeMillis());
                        sfb.setJunkType(IJunkType.BIG_FILE);
                        sfb.setItemList(itemList);
                        sfb.setSecondItemList(secondItemList);
                        scanResults.put(IJunkType.BIG_FILE, sfb);

                        if (isFirstEnter) {
                            if (runningThreads.remove(IJunkType.BIG_FILE) != null) {
                                sendCompleteIfIdle();
                            }
                            return;
                        }
                        try {
                            Thread.currentThread();
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            return;
                        }
                        sendResultMessage(IJunkType.BIG_FILE, itemList, secondItemList);
                        runningThreads.remove(IJunkType.BIG_FILE);
                        sendCompleteIfIdle();
                    }
                };

            case RESIDUAL_FILE:// 残留文件
                return new Thread(StringDecoder.decode("")) {
                    @Override
                    public void run() {
                        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList = queryJunkFromDb(null, null);
                        // 先删除已安装的应用
                        Set<JunkCleanInfo> keys = secondItemList.keySet();
                        ArrayList<AppInfo2> apps = appManager.getAppList();
                        for (Iterator<JunkCleanInfo> iter = keys.iterator(); iter.hasNext(); ) {
                            JunkCleanInfo info = iter.next();
                            for (AppInfo2 app : apps) {
                                if (app.getPackageName().equals(info.getPackageName())) {
                                    iter.remove();
                                    break;
                                }
                            }
                        }
                        // 计算文件大小，若文件不存在则无需显示
                        for (Iterator<JunkCleanInfo> iter = keys.iterator(); iter.hasNext(); ) {
                            JunkCleanInfo cmd = iter.next();
                            cmd.setIsChoosed(true);
                            cmd.setType(IJunkType.RESIDUAL_FILE);
                            computeFileSize(cmd);
                            if (cmd.getFileSize() > 0) {
                                sendItemMessage(IJunkType.RESIDUAL_FILE, cmd, null);
                                itemList.add(cmd);
                            } else {
                                iter.remove();
                            }
                        }
                        ScanFileBean sfb = new ScanFileBean();
                        sfb.setScanTime(System.currentTimeMillis());
                        sfb.setJunkType(IJunkType.RESIDUAL_FILE);
                        sfb.setItemList(itemList);
                        sfb.setSecondItemList(secondItemList);
                        scanResults.put(IJunkType.RESIDUAL_FILE, sfb);

                        try {
                            Thread.currentThread();
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            return;
                        }
                        sendResultMessage(IJunkType.RESIDUAL_FILE, itemList, secondItemList);
                        runningThreads.remove(IJunkType.RESIDUAL_FILE);
                        sendCompleteIfIdle();
                    }
                };

            case AD_JUNK:// 广告垃圾
                return new Thread(StringDecoder.decode("")) {
                    @Override
                    public void run() {
                        ArrayList<JunkCleanInfo> itemList = new ArrayList<JunkCleanInfo>();
                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemLis = loadCachedResults(IJunkType.AD_JUNK);

                        if (secondItemLis != null) {
                            Set<JunkCleanInfo> keySet = secondItemLis.keySet();
                            for (JunkCleanInfo junk : keySet) {
                                itemList.add(junk);
                            }
                        }

                        filterJunkItems(secondItemLis, false);
                        itemList.retainAll(secondItemLis.keySet());

                        ScanFileBean sfb = new ScanFileBean();
                        sfb.setScanTime(System.currentTimeMillis());
                        sfb.setJunkType(IJunkType.AD_JUNK);
                        sfb.setItemList(itemList);
                        sfb.setSecondItemList(secondItemLis);
                        scanResults.put(IJunkType.AD_JUNK, sfb);

                        try {
                            Thread.currentThread();
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            return;
                        }
                        sendResultMessage(IJunkType.AD_JUNK, itemList, secondItemLis);
                        runningThreads.remove(IJunkType.AD_JUNK);
                        sendCompleteIfIdle();
                    }
                };
            default:

                break;
        }

        return null;
    }


    /**
     * 清理所有选中的垃圾
     */
    public void cleanSelectedJunk() {

        Thread thread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {

                List<IJunkType> junkTypes = new ArrayList<>();

                for (IJunkType type : scanResults.keySet()) {
                    ScanFileBean scanFileBean = scanResults.get(type);
                    if (scanFileBean != null) {

                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> itemsMap = scanFileBean
                                .getSecondItemList();
                        switch (scanFileBean.getJunkType()) {
                            case BIG_FILE:
                                deleteJunkFiles(itemsMap);
                                junkTypes.add(IJunkType.BIG_FILE);
                                break;
                            case MEMORY:
                                if (enabled && itemsMap != null && itemsMap.size() > 0) {
                                    Set<JunkCleanInfo> keySet = itemsMap.keySet();
                                    ArrayList<String> pkgNames = new ArrayList<>();
                                    for (JunkCleanInfo info : keySet) {
                                        if (info.isChoosed()) {
                                            if (info.getPackageName() != null) {
                                                pkgNames.add(info.getPackageName());
                                            }
                                        }
                                    }
                                    AppCleaner.getInstance(context).cleanPackages(pkgNames, 30600);
                                }

                                break;
                            case CACHE:
                                cleanSystemCache(itemsMap);
                                deleteJunkFiles(itemsMap);
                                junkTypes.add(IJunkType.CACHE);

                                break;

                            case RESIDUAL_FILE:
                                deleteJunkFiles(itemsMap);
                                junkTypes.add(IJunkType.RESIDUAL_FILE);
                                break;
                            case AD_JUNK:
                                deleteJunkFiles(itemsMap);
                                junkTypes.add(IJunkType.AD_JUNK);
                                break;

                            case APK_FILE:
                                deleteJunkFiles(itemsMap);
                                junkTypes.add(IJunkType.APK_FILE);
                                break;
                            default:

                                break;
                        }
                    }
                }

                for (IJunkType type : junkTypes) {
                    if (type == IJunkType.MEMORY) {
                        if (enabled) {
                            clearScanResult(type);
                        }
                    } else {
                        clearScanResult(type);
                    }
                }

                // 全部清理完毕
                sendScanComplete();
            }
        };

        executor.execute(thread);
    }

    /**
     * 删除指定的包名文件
     *
     * @param pkgnames
     */
    public boolean deleteFilesByPackages(String pkgnames[]) {
        boolean result = false;
        String selection;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pkgnames.length; i++) {
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            if (i < pkgnames.length - 1) {
                sb.append(StringDecoder.decode(""));
            }
        }

        selection = sb.toString();
        Cursor cursor = junkDatabase.query(StringDecoder.decode(""),
                selection, pkgnames);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String paths = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    if (paths != null) {
                        JSONArray jsonArray = new JSONArray(paths);
                        for (int i = 0, len = jsonArray.length(); i < len; i++) {
                            String path = (String) jsonArray.get(i);
                            String fpath = AppPaths.rootDir + File.separator + path;
                            if (isInsideRoot(fpath)) {
                                BytesUtils.deleteFile(fpath);
                            }
                        }
                    }
                }
                result = true;
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * 上传APP缓存记录
     */
    public void uploadCacheRecords() {
        Thread thread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                JSONArray pkgArray = new JSONArray();
                Cursor cursor = junkDatabase.query(StringDecoder.decode(""), null,
                        null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            JSONObject pkgObj;
                            String packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                            String files = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                            pkgObj = new JSONObject();
                            pkgObj.put(StringDecoder.decode(""), packageName);
                            pkgArray.put(pkgObj);
                        }

                    } catch (Exception e) {
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                requestClient.postCacheRecords(pkgArray, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseParser.parseResponse(response, new ResponseParser.Callback() {
                            @Override
                            public void onParsed(JSONObject responseJson) {
                                try {
                                    JSONArray cacheInfos = (JSONArray) responseJson
                                            .get(StringDecoder.decode(""));
                                    int infoLen = cacheInfos.length();
                                    List<ContentValues> cvList = new ArrayList<ContentValues>();

                                    for (int i = 0; i < infoLen; i++) {
                                        JSONObject datas = cacheInfos.getJSONObject(i);
                                        String appName = datas.get(StringDecoder.decode("")).toString();
                                        String pkgName = datas.get(StringDecoder.decode("")).toString();
                                        Map<IJunkType, String> typeMap = new HashMap<IJunkType, String>();

                                        if (datas.has(StringDecoder.decode(""))) {
                                            String caches = datas.get(StringDecoder.decode("")).toString();
                                            typeMap.put(IJunkType.CACHE, caches);
                                        }

                                        if (datas.has(StringDecoder.decode(""))) {
                                            String adJunks = datas.get(StringDecoder.decode("")).toString();
                                            typeMap.put(IJunkType.AD_JUNK, adJunks);
                                        }

                                        Set<IJunkType> keySet = typeMap.keySet();
                                        for (IJunkType key : keySet) {
                                            ContentValues cv = new ContentValues();
                                            cv.put(StringDecoder.decode(""), pkgName);
                                            cv.put(StringDecoder.decode(""), appName);
                                            cv.put(StringDecoder.decode(""), Integer.valueOf(key.getIndex()));
                                            cv.put(StringDecoder.decode(""), typeMap.get(key));
                                            cvList.add(cv);
                                        }
                                    }
                                    junkDatabase.bulkInsert(StringDecoder.decode(""), cvList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.getMessage();
                    }
                });
            }
        };
        executor.execute(thread);
    }

    /**
     * 上传系统包名
     */
    public void uploadSystemPackages() {
        Thread thread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                List<String> pkgNames = JunkScanUtils.getSystemPackages();
                JSONArray pkgArray = new JSONArray();
                for (String pname : pkgNames) {
                    pkgArray.put(pname);
                }

                requestClient.postSystemPackages(pkgArray, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseParser.parseResponse(response, new ResponseParser.Callback() {
                            @Override
                            public void onParsed(JSONObject response) {
                                try {
                                    JSONArray appInfos = (JSONArray) response.get(StringDecoder.decode(""));
                                    int infoLen = appInfos.length();
                                    List<ContentValues> cvList = new ArrayList<ContentValues>();
                                    for (int i = 0; i < infoLen; i++) {
                                        JSONObject datas = appInfos.getJSONObject(i);
                                        ContentValues cv = new ContentValues();

                                        if (datas.has(StringDecoder.decode(""))) {
                                            String packageName = datas.get(StringDecoder.decode("")).toString();
                                            cv.put(StringDecoder.decode(""), packageName);
                                        }
                                        if (datas.has(StringDecoder.decode(""))) {
                                            String appName = datas.get(StringDecoder.decode("")).toString();
                                            cv.put(StringDecoder.decode(""), appName);
                                        }
                                        if (datas.has(StringDecoder.decode(""))) {
                                            String icon = datas.get(StringDecoder.decode("")).toString();
                                            cv.put(StringDecoder.decode(""), icon);
                                        }
                                        if (datas.has(StringDecoder.decode(""))) {
                                            String files = datas.get(StringDecoder.decode("")).toString();
                                            cv.put(StringDecoder.decode(""), files);
                                        }
                                        cvList.add(cv);
                                    }
                                    junkDatabase.bulkInsert(StringDecoder.decode(""), cvList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.getMessage();
                    }
                });
            }
        };

        executor.execute(thread);
    }

    /**
     * 获取可清理的垃圾总大小
     *
     * @return
     */
    public long getTotalSize() {
        long total = 0;
        for (IJunkType type : scanResults.keySet()) {
            ScanFileBean scan = scanResults.get(type);
            ArrayList<JunkCleanInfo> items = scan.getItemList();
            if (items != null && items.size() > 0) {
                for (JunkCleanInfo item : items) {
                    total += item.getFileSize();
                }
            }
        }
        return total;
    }

    /**
     * 获取选中扫描项的包名列表
     *
     * @return
     */
    public ArrayList<String> getSelectedPackages() {
        ArrayList<String> pkgList = new ArrayList<String>();
        for (IJunkType type : scanResults.keySet()) {
            ScanFileBean scan = scanResults.get(type);
            if (scan != null) {
                HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> scanSitems = scan.getSecondItemList();
                IJunkType type1 = scan.getJunkType();
                switch (type1) {
                    case CACHE:
                        for (JunkCleanInfo cmd : scanSitems.keySet()) {
                            if (cmd.isChoosed()) {
                                if (cmd.isSystem()) {
                                    List<JunkCleanInfo> infos = scanSitems.get(cmd);
                                    for (JunkCleanInfo info : infos) {
                                        if (info.getPackageName() != null && !pkgList.contains(info.getPackageName())) {
                                            pkgList.add(info.getPackageName());
                                        }
                                    }
                                } else if (cmd.getPackageName() != null && !pkgList.contains(cmd.getPackageName())) {
                                    pkgList.add(cmd.getPackageName());
                                }
                            }
                        }
                        break;
                    case MEMORY:
                        for (JunkCleanInfo cmd : scanSitems.keySet()) {
                            if (cmd.isChoosed() && cmd.getPackageName() != null && !pkgList.contains(cmd.getPackageName())) {
                                pkgList.add(cmd.getPackageName());
                            }
                        }
                }
            }

        }
        return pkgList;
    }

    /**
     * 获取指定包名的文件的总大小
     *
     * @param pkgs
     * @return
     */
    public long getPackagesSize(String pkgs[]) {
        long total = 0;
        String selection;
        StringBuffer sb = new StringBuffer();
        for (int i = 0, len = pkgs.length; i < len; i++) {
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            if (i < pkgs.length - 1) {
                sb.append(StringDecoder.decode(""));
            }
        }

        selection = sb.toString();

        Cursor cursor = junkDatabase.query(StringDecoder.decode(""),
                selection, pkgs);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String paths = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    if (paths != null) {
                        JSONArray jsonArray = parsePaths(paths);
                        for (int i = 0, len = jsonArray.length(); i < len; i++) {
                            String path = (String) jsonArray.get(i);
                            String fpath = AppPaths.rootDir + File.separator + path;
                            if (isInsideRoot(fpath)) {
                                total += JunkScanUtils.getFileSize(fpath);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return total;
    }

    /**
     * 获取最近一次清理的记录
     *
     * @return
     */
    public Map<String, Long> getRecentCleanStats() {
        Map<String, Long> map = new HashMap<String, Long>();
        long rt = CleanRecordStore.getRecordTime();
        long rs = CleanRecordStore.getRecordSize();

        CleanRecordStore.refresh();
        // 5分钟以内的记录
        if (System.currentTimeMillis() - rt < 5 * 60 * 1000) {
            map.put(StringDecoder.decode(""), rs);
            map.put(StringDecoder.decode(""), rt);
        }

        return map;
    }

    public ConcurrentHashMap<IJunkType, ScanFileBean> getScanResultMap() {
        return scanResults;
    }


    public void unregisterHandler(Handler putHandler) {
        if (putHandler == null) {
            return;
        }
        stopped = true;
        removeHandler(10004, putHandler);
        removeHandler(10001, putHandler);
        removeHandler(10002, putHandler);
        IJunkType values[] = IJunkType.values();
        for (IJunkType value : values) {
            Thread t = runningThreads.remove(value);
            if (t != null && t.isAlive()) {
                t.interrupt();
            }
            Future<?> f = runningTasks.remove(value);
            if (f != null) {
                f.cancel(true);
            }
        }
        MessageCenter mc = MessageCenter.getInstance(context);
        mc.unregisterHandler(20401, putHandler);

        BasePresenter appCleaner = AppCleaner.getInstance(context);
        appCleaner.removeHandler(30102, putHandler);
        appCleaner.removeHandler(30101, putHandler);

    }

    public void removeCallbacks() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public void recordCleanResult(long size) {
        long total = totalScannedSize();
        CleanRecordStore.setRecordTime(System.currentTimeMillis());
        CleanRecordStore.setRecordSize(size);
        CleanRecordStore.setRecordValid(total == size);
    }

    /**
     * 设置是否允许内存加速
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 扫描所有JunkType
     *
     * @param handler
     */
    public void startScan(Handler handler, List<IJunkType> requiredTypes) {
        registerHandler(10004, handler);
        registerHandler(10001, handler);
        registerHandler(10002, handler);
        registerHandler(10003, handler);
        registerHandler(30506, handler);
        loadIgnoredPackages();
        if (!requiredTypes.contains(IJunkType.BIG_FILE)) {
            if (AppPreferences.isFirstEnter(context)) {
                executor.execute(createScanThread(IJunkType.BIG_FILE));
            }
        }
        int delay = 1;
        for (IJunkType type : requiredTypes) {
            ScanFileBean scan = scanResults.get(type);
            Thread t;
            if (scan != null && scan.getScanTime() > 0
                    && System.currentTimeMillis() - scan.getScanTime() <= 5 * 60 * 1000) {

                t = new Thread() {
                    @Override
                    public void run() {
                        applySelectionPolicy(type);
                        sendResultMessage(type, scan.getItemList(), scan.getSecondItemList());
                        runningThreads.remove(type);
                        sendCompleteIfIdle();
                    }
                };
                runningThreads.put(type, t);
                runningTasks.put(type, executor.schedule(t, delay++, TimeUnit.SECONDS));

                continue;
            }
            if (type == IJunkType.APK_FILE || type == IJunkType.MEMORY) {
                // these scans run without a thread of their own; the handler removes them when
                // their results come
                runningThreads.put(type, new Thread());
            }
            t = createScanThread(type);
            if (t != null) {
                runningThreads.put(type, t);
                runningTasks.put(type, executor.submit(t));
            }
        }
    }

    /**
     * 扫描所有JunkType
     */
    public void startScanWithoutHandler(List<IJunkType> requiredTypes) {

        loadIgnoredPackages();
        if (!requiredTypes.contains(IJunkType.BIG_FILE)) {
            if (AppPreferences.isFirstEnter(context)) {
                executor.execute(createScanThread(IJunkType.BIG_FILE));
            }
        }
        int delay = 1;
        for (IJunkType type : requiredTypes) {
            ScanFileBean scan = scanResults.get(type);
            Thread t;
            if (scan != null && scan.getScanTime() > 0
                    && System.currentTimeMillis() - scan.getScanTime() <= 5 * 60 * 1000) {

                t = new Thread() {
                    @Override
                    public void run() {
                        applySelectionPolicy(type);
                        sendResultMessage(type, scan.getItemList(), scan.getSecondItemList());
                        runningThreads.remove(type);
                        sendCompleteIfIdle();
                    }
                };
                runningThreads.put(type, t);
                runningTasks.put(type, executor.schedule(t, delay++, TimeUnit.SECONDS));

                continue;
            }
            if (type == IJunkType.APK_FILE || type == IJunkType.MEMORY) {
                // these scans run without a thread of their own; the handler removes them when
                // their results come
                runningThreads.put(type, new Thread());
            }
            t = createScanThread(type);
            if (t != null) {
                runningThreads.put(type, t);
                runningTasks.put(type, executor.submit(t));
            }
        }
    }

    public void unregisterAllHandlers(Handler putHandler) {
        if (putHandler == null) {
            return;
        }
        stopped = true;
        removeHandler(10004, putHandler);
        removeHandler(10001, putHandler);
        removeHandler(10002, putHandler);
        removeHandler(10003, putHandler);
        removeHandler(30506, putHandler);
        IJunkType values[] = IJunkType.values();
        for (IJunkType value : values) {
            Thread t = runningThreads.remove(value);
            if (t != null && t.isAlive()) {
                t.interrupt();
            }
            Future<?> f = runningTasks.remove(value);
            if (f != null) {
                f.cancel(true);
            }
        }
        MessageCenter mc = MessageCenter.getInstance(context);
        mc.unregisterHandler(20401, putHandler);

        BasePresenter appCleaner = AppCleaner.getInstance(context);
        appCleaner.removeHandler(30102, putHandler);
        appCleaner.removeHandler(30101, putHandler);

    }

    /**
     * 上传APP缓存信息，在进入APP后上传即可
     */
    public void uploadCacheInfo() {
        Thread thread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                Cursor cursor = junkDatabase.query(StringDecoder.decode(""), null,
                        null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            JSONObject root = new JSONObject();
                            JSONObject pkgInfo = new JSONObject();

                            String packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                            String files = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                            JSONArray jsonArray = new JSONArray(files);
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                String path = (String) jsonArray.get(i);
                                sb.append(AppPaths.rootDir + File.separator + path);
                                sb.append(StringDecoder.decode(""));
                            }

                            if (sb.length() > 0) {
                                sb = sb.delete(sb.length() - 1, sb.length());
                            }

                            boolean valid = false;

                            try {
                                pkgInfo.put(StringDecoder.decode(""), packageName);

                                JSONArray fileArr = new JSONArray();
                                String arr[] = sb.toString().split(StringDecoder.decode(""));
                                for (String path : arr) {
                                    JSONObject fileObj = JunkScanUtils.buildFileJson(path);
                                    if (fileObj.length() > 0) {
                                        fileArr.put(fileObj);
                                    }
                                }

                                root.put(StringDecoder.decode(""), pkgInfo);
                                root.put(StringDecoder.decode(""), fileArr);

                                // 若信息均无效则不上传
                                if (fileArr.length() > 0) {
                                    valid = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (valid) {
                                requestClient.postCacheInfo(root, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        ResponseParser.parseResponse(response, new ResponseParser.Callback() {
                                            @Override
                                            public void onParsed(JSONObject response) {
                                            }
                                        });
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                    }
                                });
                                // 每上传一次休眠1s
                                Thread.currentThread();
                                Thread.sleep(1000);
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        };
        executor.execute(thread);
    }

    /**
     * 上传app信息，在进入后台调用即可
     */
    public void uploadAppInfo() {
        Thread thread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                JSONArray root = new JSONArray();
                ArrayList<AppInfo2> apps = appManager.getAppList();
                for (AppInfo2 pkg : apps) {
                    try {
                        JSONObject parseAppInfoBean = AppJunkJsonObject.parseAppInfoBean(pkg);
                        root.put(parseAppInfoBean);
                    } catch (JSONException e) {

                    }
                }
                List<String> pkgNames = JunkScanUtils.getSystemPackages();
                JSONArray pkgArray = new JSONArray();
                for (String pname : pkgNames) {
                    pkgArray.put(pname);
                }

                requestClient.postAppInfo(root, pkgArray, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseParser.parseResponse(response, new ResponseParser.Callback() {
                            @Override
                            public void onParsed(JSONObject response) {

                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.getMessage();
                    }
                });
            }
        };
        executor.execute(thread);
    }
}
