// Stand-in for the Alipay security RPC services (com.alipay.tscenter), which no registry serves.
package com.alipay.tscenter.biz.rpc.deviceFp;

/**
 * Device-fingerprint service: collects a trace log.
 */
public interface BugTrackMessageService {

    /** @return a JSON answer with a boolean {@code success} */
    String logCollect(String traceValue);
}
