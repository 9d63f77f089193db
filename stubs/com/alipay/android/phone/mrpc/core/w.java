// Stand-in for the Alipay mobile RPC core (com.alipay.android.phone.mrpc.core, kept under its
// shrunk names), which no registry serves.
package com.alipay.android.phone.mrpc.core;

/**
 * Makes clients for RPC service interfaces.
 */
public interface w {

    /** A client of the service interface that calls the gateway in {@code config}. */
    <T> T a(Class<T> service, aa config);
}
