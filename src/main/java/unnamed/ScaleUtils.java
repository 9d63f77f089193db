package unnamed;

import android.content.Context;

/**
 * 缩放率工具。
 */
public class ScaleUtils {


    /**
     * 一级
     */
    public static final int LEVEL_1 = 1;
    /**
     * 二级
     */
    public static final int LEVEL_2 = 2;
    /**
     * 三级
     */
    public static final int LEVEL_3 = 3;
    /**
     * 四级
     */
    public static final int LEVEL_4 = 4;
    /**
     * 五级
     */
    public static final int LEVEL_5 = 5;

    /**
     * 六级
     */
    public static final int LEVEL_6 = 6;

    public static void setScale(final Context context, final double scale) {
        doSetScale(context, scale);
    }

    private static synchronized void doSetScale(final Context context, final double scale) {

    }

    /**
     * 设置环境指定
     *
     * @param context 上下文
     * @param level   取值{@link ScaleUtils#LEVEL_1}~{@link ScaleUtils#LEVEL_6}
     */
    public static void setScaleForLevel(final Context context, int level) {
        new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                double scale;
                switch (level) {
                    case ScaleUtils.LEVEL_3:
                        scale = 0.1;
                        break;
                    case ScaleUtils.LEVEL_1:
                    case ScaleUtils.LEVEL_2:
                    case ScaleUtils.LEVEL_4:
                    case ScaleUtils.LEVEL_5:
                    case ScaleUtils.LEVEL_6:
                        scale = 0.05;
                        break;
                    default:
                        scale = 0.0;
                        break;
                }

                setScale(context, scale);
            }
        }.start();
    }

}
