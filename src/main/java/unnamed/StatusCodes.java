package unnamed;

public interface StatusCodes {

    int CODE_0A = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_4 = 4;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_13 = 13;
    int CODE_14 = 14;
    int CODE_15 = 15;
    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_19 = 19;
    int CODE_20 = 20;
    int CODE_100 = 100;
    int CODE_300 = 300;

    int CODE_101 = 101;
    int CODE_102 = 102;
    int CODE_103 = 103;
    int CODE_104 = 104;
    int CODE_105 = 105;
    int CODE_106 = 106;
    int CODE_107 = 107;
    int CODE_108 = 108;
    int CODE_109 = 109;

    int ALT_0 = 0;
    int ALT_16 = 16;
    int ALT_17 = 17;
    int ALT_18 = 18;
    int ALT_101 = 101;
    int ALT_102 = 102;
    int ALT_104 = 104;
    int ALT_105 = 105;
    int ALT_106 = 106;
    int ALT_108 = 108;
    int ALT_110 = 110;
    int ALT_112 = 112;

    int ALT_3 = 3;
    int ALT_2 = 2;
    int ALT_0_OTHER = 0;
    int ALT_1 = 1;
    int ALT_2_OTHER = 2;
    int ALT_1101 = 1101;
    int ALT_110_OTHER = 110;
    int ALT_111 = 111;
    int ALT_112_OTHER = 112;
    int ALT_113 = 113;
    int ALT_114 = 114;
    int ALT_2_THIRD = 2;
    int ALT_1_OTHER = 1;
    int ALT_0_THIRD = 0;

}
