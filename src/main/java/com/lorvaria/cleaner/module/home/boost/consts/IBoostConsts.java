package com.lorvaria.cleaner.module.home.boost.consts;

import java.util.ArrayList;

import unnamed.StringDecoder;

public interface IBoostConsts {
    public static final ArrayList<String> keywords = new ArrayList<String>() {
        {
            add(StringDecoder.decode(""));
        }
    };

    interface BoostResultCodeConsts {
        int codeA = 30100;
        int codeB = 30101;
        int codeC = 30102;

        int codeD = 30200;
        int codeE = 30201;
        int codeF = 30202;

        int codeG = 30300;
        int codeH = 30301;

        int codeI = 30400;
        int codeJ = 30401;
        int codeK = 30402;
        int codeL = 30403;

        int codeM = 30504;
        int codeN = 30505;
        int codeO = 30506;
        int codeP = 30507;

        int codeQ = 30600;

        int codeR = 30700;
        int codeS = 30701;

    }


    interface BoostEventConsts {
        String eventA = StringDecoder.decode("");
        String eventB = StringDecoder.decode("");
        String eventC = StringDecoder.decode("");
        String eventD = StringDecoder.decode("");
        String eventE = StringDecoder.decode("");
        String eventF = StringDecoder.decode("");
        String eventG = StringDecoder.decode("");

    }


    interface BoostThresholdConsts {

        int typeOne = 1;
        int typeTwo = 2;
        double firstLimit = 40;
        double secondLimit = 60;

        int modeOne = 1;
        int modeTwo = 2;
        double firstSize = 100 * 1024 * 1024;
        double secondSize = 300 * 1024 * 1024;

        int levelOne = 1;
        int levelTwo = 2;

    }


    interface BoostStateConsts {
        int stateOne = 1;
        int stateTwo = 2;
        int stateThree = 3;
        int stateFour = 4;

    }

    interface BoostTextConsts {
        String text = StringDecoder.decode("");
    }
}
