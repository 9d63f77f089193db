package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * The device-security report calls: a trace log, and a data report that waits for its result.
 */
public interface ReportStub {

    boolean logCollect(String traceValue) throws JSONException;

    DataReportResult reportData(DataReportRequest request) throws InterruptedException;
}
