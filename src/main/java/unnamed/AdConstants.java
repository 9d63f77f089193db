package unnamed;

/**
 * 广告内部使用的常量.
 */

public interface AdConstants {

    /**
     * 广告类型
     */
    interface AdTypeCodes {
        int CODE_20100 = 20100;
        int CODE_20101 = 20101;
        int CODE_20110 = 20110;
        int CODE_20111 = 20111;

        int CODE_20200 = 20200;
        int CODE_20201 = 20201;
        int CODE_20202 = 20202;

        int CODE_20300 = 20300;
        int CODE_20301 = 20301;
        int CODE_20302 = 20302;
        int CODE_20303 = 20303;

        int CODE_20400 = 20400;
        int CODE_20401 = 20401;
        int CODE_20402 = 20402;
        /**
         * 以下三个与上面三个取值相同
         */
        int CODE_20400_2 = 20400;
        int CODE_20401_2 = 20401;
        int CODE_20402_2 = 20402;
        int CODE_20405 = 20405;

        int CODE_20410 = 20410;

        int CODE_20500 = 20500;
        int CODE_20501 = 20501;

        int CODE_20600 = 20600;
        int CODE_20601 = 20601;

        int CODE_20700 = 20700;
        int CODE_20701 = 20701;

        int CODE_20800 = 20800;
        int CODE_20801 = 20801;
    }

    /**
     * 广告加载模式
     */
    interface LoadModeCodes {
        int MODE_0 = 0;

        int MODE_1 = 1;
    }

    /**
     * 广告展示模式
     */
    interface ShowModeCodes {
        int MODE_0 = 0;

        int MODE_1 = 1;
    }
}
