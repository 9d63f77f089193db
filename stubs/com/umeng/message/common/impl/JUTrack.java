// Stand-in for the Umeng push SDK's internal JUTrack (only its debug switch, which the app sets).
package com.umeng.message.common.impl;

public final class JUTrack {

    public static boolean DEBUG = false;

    private JUTrack() {
    }
}
