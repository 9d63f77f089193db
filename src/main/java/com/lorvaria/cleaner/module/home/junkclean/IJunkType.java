package com.lorvaria.cleaner.module.home.junkclean;

/**
 * The kinds of junk the junk scan looks for; the index is the type stored with the junk rules.
 */
public enum IJunkType {
    MEMORY(1),
    CACHE(2),
    AD_JUNK(3),
    RESIDUAL_FILE(4),
    APK_FILE(5),
    BIG_FILE(6);

    private final int index;

    IJunkType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
