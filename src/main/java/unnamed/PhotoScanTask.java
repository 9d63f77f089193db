package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.os.AsyncTask;

import com.lorvaria.cleaner.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class PhotoScanTask extends AsyncTask<String, Integer, Long> {
    private ScanListener listener = null;

    // 扫描某个文件夹时，该文件夹尚未扫描的子文件夹列表。扫描完该文件夹后，就轮到这些子文件夹了
    private ArrayList<String> pendingDirs;

    // 统计图片数量和所占内存大小
    private int fileCount;
    private long totalSize;

    // 进度计数
    private int batchCount;
    private Context context;

    public PhotoScanTask(ScanListener inListener, Context inContext) {
        pendingDirs = new ArrayList<String>();

        // 作为参数传进来的监听器
        listener = inListener;

        // 统计图片数量和所占内存大小
        fileCount = 0;
        totalSize = 0;
        batchCount = 0;

        context = inContext;
    }

    private void clearState() {
    }

    /**
     * 扫描某个文件夹，并填充扫描结果中的相关列表。 如果遇到文件夹就放进 pendingDirs ，后续再扫描。
     */
    private void scanDirectory(File folder) {

        if (folder != null && folder.isDirectory() && folder.isHidden()) {
            return;
        }

        if (listener != null) {
            listener.onFileScanned(folder.getAbsolutePath(), 0);
        }

        ArrayList<PhotoFileInfo> alFileInfo = new ArrayList<PhotoFileInfo>();
        // 每找到20张图片就进行更新
        int batchC = 0;
        if (folder.isDirectory()) {
            File[] listFiles = folder.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        pendingDirs.add(file.getAbsolutePath());
                    } else if (ImageFileFilter.isImageFile(file.getName())) {
                        String exifValue = readExifValue(file);
                        String exifPair = readExifValuePair(file);
                        long fileSize = file.length();
                        totalSize += fileSize;

                        // 统计图片数量和所占内存大小
                        fileCount++;

                        batchC++;
                        if (batchC == 20) {
                            this.batchCount++;
                            if (listener != null) {
                                listener.onFileFound(file.getAbsolutePath(), file.length());
                                listener.onProgress(computeProgress(this.batchCount));
                            }
                            batchC = 0;
                        }
                        // 缺少该属性的照片不参与重复判断
                        if (exifValue != null) {
                            PhotoFileInfo item = new PhotoFileInfo(file.getAbsolutePath(), exifValue, fileSize, exifPair);
                            alFileInfo.add(item);
                        }
                    }
                }
            }
        }

        Object[] aFileInfo = alFileInfo.toArray();
        Arrays.sort(aFileInfo, new PhotoDateComparator());

        if (aFileInfo.length > 1) {
            PhotoFileInfo prev = (PhotoFileInfo) aFileInfo[0];
            ArrayList<PhotoFileInfo> dupList = new ArrayList<PhotoFileInfo>();
            dupList.add(prev);
            int count = 0;
            // 检查所有照片是否有重复记录
            for (int i = 1; i < aFileInfo.length; i++) {
                PhotoFileInfo info = (PhotoFileInfo) aFileInfo[i];
                if (listener != null) {
                    listener.onFileFound(info.getPath(), info.getSize());
                }
                count++;
                if (count == 5) {
                    count = 0;
                    batchCount += 5;
                    if (listener != null) {
                        listener.onProgress(computeProgress(batchCount));
                    }
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (info.sortKey != 0) {
                    // 比较前后两张照片的排序值，相差小于5100就认为是重复记录
                    if (info.sortKey - prev.sortKey < 5 * 1020) {
                        dupList.add(info);
                    } else {
                        // 把重复记录转移到队列中
                        if (listener != null && dupList.size() > 1) {
                            PhotoGroup photoGroup = new PhotoGroup(dupList.size() + " " + context.getString(R.string.photos), dupList);
                            listener.onGroupFound(photoGroup);
                        }
                        dupList = new ArrayList<PhotoFileInfo>();
                        dupList.add(info);
                    }
                    prev = info;
                }
            }

            // 填充队列中剩余部分
            if (listener != null && dupList.size() > 1) {
                PhotoGroup photoGroup = new PhotoGroup(dupList.size() + " " + context.getString(R.string.photos), dupList);
                listener.onGroupFound(photoGroup);
            }
        }

    }

    private double computeProgress(int batchC) {
        double ret = 0;

        if (batchC <= 100) {
            ret = Math.atan(-1e-4 * batchC * batchC + 0.02 * batchC);
        } else {
            ret = Math.atan(0.01 * batchC);
        }
        ret = ret * 2 / Math.PI;
        return ret;
    }

    public class PhotoDateComparator implements Comparator<Object> {

        public int compare(Object arg0, Object arg1) {
            PhotoFileInfo p0 = (PhotoFileInfo) arg0;
            PhotoFileInfo p1 = (PhotoFileInfo) arg1;
            return p0.sortKey.compareTo(p1.sortKey);
        }

    }

    /**
     * 读取图片的一个EXIF属性
     */
    private String readExifValue(File file) {
        String ret = null;
        try {
            ExifInterface exifInterface;
            exifInterface = new ExifInterface(file.getAbsolutePath());
            ret = exifInterface.getAttribute(StringDecoder.decode(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 读取图片的两个EXIF属性并拼接
     */
    private String readExifValuePair(File file) {
        String ret = null;
        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            ret = exifInterface.getAttribute(StringDecoder.decode("")) + StringDecoder.decode("") + exifInterface.getAttribute(StringDecoder.decode(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public interface ScanListener {
        // 当前扫描到的目录的图片数量和所占内存大小
        public void onCountUpdate(int fileCount, long totalSize);

        // 扫描进度
        public void onProgress(double progress);

        public void onFileScanned(String path, int size);

        // 查找到一个图片文件
        public void onFileFound(String path, long size);

        // 查找到重复的一组图片
        public void onGroupFound(PhotoGroup group);

    }

    public static class PhotoGroup {
        private String label;
        private ArrayList<PhotoFileInfo> photos;

        public PhotoGroup(String inLabel, ArrayList<PhotoFileInfo> inPhotos) {
            label = inLabel;
            photos = inPhotos;
        }

        public String getLabel() {
            return label;
        }

        public ArrayList<PhotoFileInfo> getPhotos() {
            return photos;
        }
    }

    @Override
    public Long doInBackground(String... params) {

        if (params != null && params.length > 0) {
            scanRoot(params[0]);
        }

        if (listener != null) {
            listener.onCountUpdate(fileCount, totalSize);
        }

        return 0L;
    }

    private void scanRoot(String root) {
        pendingDirs.add(root);

        while (pendingDirs.size() > 0) {
            String path = pendingDirs.remove(0);
            File file = new File(path);
            scanDirectory(file);
        }
    }
}
