/*
 * Process-wide client that obtains a device-fingerprint service and a general report service from
 * one RPC setup. logCollect calls the first synchronously. reportData runs the second on a worker
 * thread and polls a shared static result until the task fills it or a time budget runs out.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements ReportStub {
    private com.alipay.android.phone.mrpc.core.w rpcClient = null;
    /**
     * 设备指纹相关
     */
    private BugTrackMessageService bugTrackService = null;
    /**
     * 通用上报相关
     */
    private DataReportService dataReportService = null;

    private static DataReportClient instance;

    /**
     * Written by the worker through setLastReportResult and read by the polling loop in
     * reportData; volatile so the polling thread sees that write.
     */
    private static volatile DataReportResult lastReportResult = null;

    private DataReportClient(Context context, String gateway) {
        com.alipay.android.phone.mrpc.core.aa rpcConfig = new com.alipay.android.phone.mrpc.core.aa();
        rpcConfig.a(gateway);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcConfig);
        dataReportService = rpcClient.a(DataReportService.class, rpcConfig);
    }

    /**
     * Only the first call's context and gateway take effect; later calls return the existing
     * instance unchanged.
     */
    public static synchronized DataReportClient getInstance(Context context, String gateway) {
        if (instance == null) {
            instance = new DataReportClient(context, gateway);
        }
        return instance;

    }

    // Accessors used by DataReportTask
    public static DataReportService getDataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastReportResult() {
        return lastReportResult;
    }

    public static DataReportResult setLastReportResult(DataReportResult result) {
        lastReportResult = result;
        return result;
    }

    /**
     * Empty input returns false without a call, and any Throwable from the service is swallowed
     * and yields false; a non-empty reply must be JSON with a boolean success key, otherwise
     * org.json throws.
     */
    @Override
    public boolean logCollect(String traceValue) throws JSONException {
        if (StringUtil.isEmpty(traceValue)) {
            return false;
        }
        if (bugTrackService != null) {
            String ret = null;
            try {
                ret = bugTrackService.logCollect(StringUtil.encode(traceValue));
            } catch (Throwable e) {
            }
            if (!StringUtil.isEmpty(ret)) {
                JSONObject retObj = new JSONObject(ret);
                return (Boolean) retObj.get("success");
            }
        }

        return false;
    }

    // 300s超时
    private static final int DATA_REPORT_TIMEOUT = 300000;

    // 50ms间隔
    private static final int DATA_REPORT_TIME_SLICE = 50;

    @Override
    public synchronized DataReportResult reportData(DataReportRequest req) throws InterruptedException {
        if (req == null) {
            return null;
        }
        int time = DataReportClient.DATA_REPORT_TIMEOUT;
        if (this.dataReportService != null) {
            // Cleared before the task starts so that the loop below ends early only on this call's
            // result.
            DataReportClient.lastReportResult = null;
            new Thread(new DataReportTask(this, req)).start();

            // Budget of 300000 ms in 50 ms slices; because the loop still runs when time is 0, up
            // to 6001 sleeps (about 300.05 s) happen before a null result is returned.
            while ((DataReportClient.lastReportResult == null) && (time >= 0)) {
                // 小片休眠
                Thread.sleep(50);
                time -= DataReportClient.DATA_REPORT_TIME_SLICE;
            }
        }

        // With no service the field is not cleared, so whatever value an earlier call left is
        // returned.
        return DataReportClient.lastReportResult;
    }
}
