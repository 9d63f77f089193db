// Stand-in for the Tencent ad SDK (GDT / YLH) GDTAdSdk. The stand-in has no buyer id to offer.
package com.qq.e.comm.managers;

public final class GDTAdSdk {

    private static final Manager MANAGER = new Manager();

    private GDTAdSdk() {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    /** The SDK manager; only the server-bidding buyer id is read from it. */
    public static final class Manager {

        private Manager() {
        }

        public String getBuyerId() {
            return "";
        }
    }
}
