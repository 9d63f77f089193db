package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one data report and leaves its result where DataReportClient.reportData waits for it.
 */
public class DataReportTask implements Runnable {

    private final DataReportClient client;
    private final DataReportRequest request;

    public DataReportTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result = DataReportClient.getDataReportService(client).reportData(request);
        DataReportClient.setLastReportResult(result);
    }
}
