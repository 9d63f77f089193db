// Stand-in for the Alipay security RPC services (com.alipay.tscenter), which no registry serves.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * General data-report service.
 */
public interface DataReportService {

    DataReportResult reportData(DataReportRequest request);
}
