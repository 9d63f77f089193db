package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    public interface PairCodes {
        int ITEM_ONE = 1;
        int ITEM_TWO = 2;
    }

    public interface TripleCodes {
        int ITEM_ONE = 1;
        int ITEM_TWO = 2;
        int ITEM_THREE = 3;
    }

    public interface SixCodes {
        int ITEM_ONE = 1;
        int ITEM_TWO = 2;
        int ITEM_THREE = 3;
        int ITEM_FOUR = 4;
        int ITEM_FIVE = 5;
        int ITEM_SIX = 6;
    }

    /**
     * 通过二值储存事件
     *
     * @param code  代码
     * @param value 要报告的值
     */
    public static void reportDualValueEvent(int code, int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), value);
            jsonObject.put(StringDecoder.decode(""), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().report(StringDecoder.decode(""), jsonObject);
    }



    /**
     * 通过二值储存另一类事件
     *
     * @param code  代码
     * @param value 要报告的值
     */
    public static void reportDualValueEventSecondary(int code, int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), value);
            jsonObject.put(StringDecoder.decode(""), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().report(StringDecoder.decode(""), jsonObject);
    }

    /**
     * 通过一值类型储存事件
     *
     * @param val 要报告的值
     */
    public static void reportSingleValueEvent(int val) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().report(StringDecoder.decode(""), jsonObject);
    }
}
