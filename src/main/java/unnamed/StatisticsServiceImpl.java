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
    public String F0() {
        return AccountInfo.getInstance().getChannel();
    }

    @Override
    public String G0() {
        return AccountInfo.getInstance().getSubChannel();
    }

    @Override
    public String e() {
        return AccountInfo.getInstance().getDeviceId();
    }

    @Override
    public String j0() {
        return AccountInfo.getInstance().getProductId();
    }

    @Override
    public String k0() {
        return AccountInfo.getInstance().getOaid();
    }

    @Override
    public String o() {
        return AccountInfo.getInstance().getToken();
    }

    @Override
    public String q0() {
        return AccountInfo.getInstance().getUserId();
    }
}
