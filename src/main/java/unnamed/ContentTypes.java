package unnamed;

/**
 * 内容样式类型
 */
public interface ContentTypes {

    String HORIZONTAL_VIDEO = "horizontal_video";
    String VERTICAL_VIDEO = "vertical_video";
    String SMALL_IMAGE = "small_image";
    String BIG_IMAGE = "big_image";
    String THREE_IMAGE = "three_image";
    String OTHER = "other";

}
