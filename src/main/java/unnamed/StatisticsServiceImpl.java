package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IStatisticsService;

@Route(path = "/toolstatistics/statistics" )
public class StatisticsServiceImpl implements IStatisticsService {

    @Override
    public void init(Context context ) {
    }

    @Override
    public String getServerUrl() {
        return ApiUtils.getSavedId(false);
    }

    @Override
    public String getTestServerUrl() {
        return ApiUtils.getSavedId(true);
    }

    @Override
    public String getAppCode() {
        return String.valueOf(AppConstants2.appCode);
    }

    @Override
    public String getIdPrefix() {
        return AppConstants2.appIdentifier;
    }

    @Override
    public String getChannel() {
        return AccountInfo.getInstance().getChannel();
    }

    @Override
    public String getSubChannel() {
        return AccountInfo.getInstance().getSubChannel();
    }

    @Override
    public String getDeviceId() {
        return AccountInfo.getInstance().getDeviceId();
    }

    @Override
    public String getProductId() {
        return AccountInfo.getInstance().getProductId();
    }

    @Override
    public String getOaid() {
        return AccountInfo.getInstance().getOaid();
    }

    @Override
    public String getToken() {
        return AccountInfo.getInstance().getToken();
    }

    @Override
    public String getUserId() {
        return AccountInfo.getInstance().getUserId();
    }
}
