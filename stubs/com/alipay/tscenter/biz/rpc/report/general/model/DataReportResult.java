// Stand-in for the Alipay security RPC services (com.alipay.tscenter), which no registry serves.
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * The security service's answer to a data report.
 */
public class DataReportResult {
    public boolean success;
}
