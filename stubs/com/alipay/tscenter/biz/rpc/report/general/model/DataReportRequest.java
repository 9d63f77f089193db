// Stand-in for the Alipay security RPC services (com.alipay.tscenter), which no registry serves.
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * A data report sent to the security service.
 */
public class DataReportRequest {
}
