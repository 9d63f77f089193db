// Stand-in for the Tencent ad SDK (GDT / YLH) IBidding: win / loss notices of a bidding ad.
package com.qq.e.comm.pi;

public interface IBidding {

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
