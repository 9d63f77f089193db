package unnamed;

/**
 * 图片尺寸监听
 *
 */

public interface ImageSizeListener {

    /**
     * 回调图片尺寸
     *
     * @param url    图片链接
     * @param width  宽度
     * @param height 高度
     */
    void onResult(String url, int width, int height);
}
