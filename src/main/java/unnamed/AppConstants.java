package unnamed;

/**
 * @description 应用程序常量接口
 */
public interface AppConstants {

    String KEY_1 = StringDecoder.decode("");
    String KEY_2 = StringDecoder.decode("");
    String KEY_3 = StringDecoder.decode("");
    String KEY_4 = StringDecoder.decode("");
    String KEY_5 = StringDecoder.decode("");
    String KEY_6 = StringDecoder.decode("");
    String KEY_7 = StringDecoder.decode("");
    String KEY_8 = StringDecoder.decode("");

    interface ExtraKeys {
        String CALLBACK_KEY = StringDecoder.decode("");
    }
}
