package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 上报统计模块的开关
 */
public class ModuleReporter {

    public Context context;

    public ModuleReporter(Context context) {
        this.context = context;
    }

    public  void reportModuleSection() {
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileStorage fileStorage = new FileStorage(context);
                        int storage = fileStorage.getInt("plc001_pd_u_ps", 1);
                        if (storage == 1) {
                            ReportBuilder infoStorage = new ReportBuilder(SdkConfig.appId, SdkConfig.channel);
                            JSONObject report = infoStorage.build(context);
                            if (report == null) {
                                return;
                            }

                            boolean readIMEI = fileStorage.getBoolean("a1_p_s_p_s");
                            boolean readART = fileStorage.getBoolean("a1_p_s_p_s_c_b");

                            JSONObject moduleSection = new JSONObject();
                            moduleSection.put("11006", readIMEI ? 1 : 0);
                            moduleSection.put("11028", infoStorage.getStatus());
                            moduleSection.put("11029", readART ? 1 : 0);

                            report.put("module_section", moduleSection);

                            // 上报操作
                            DataReporter.report(report.toString(), context);
                        }
                    } catch (Throwable t) {
                        AbstractTracker.trackError(t);
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
