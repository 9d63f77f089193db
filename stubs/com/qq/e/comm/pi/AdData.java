// Stand-in for the Tencent ad SDK (GDT / YLH) AdData: the price data of a loaded ad.
package com.qq.e.comm.pi;

public interface AdData {

    int getECPM();

    String getECPMLevel();
}
