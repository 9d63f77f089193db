// Stand-in for the Alipay mobile RPC core (com.alipay.android.phone.mrpc.core, kept under its
// shrunk names), which no registry serves.
package com.alipay.android.phone.mrpc.core;

/**
 * Settings of an RPC service: the gateway it calls.
 */
public class aa {

    private String gateway;

    /** Sets the gateway URL. */
    public void a(String gateway) {
        this.gateway = gateway;
    }

    String getGateway() {
        return gateway;
    }
}
