package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obraren.tool.router.service.IEcpmService;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.router.service.ILaunchModuleService;
import com.obraren.tool.router.service.IOSFunctionService;
import com.obraren.tool.router.service.IPushService;
import com.obraren.tool.router.service.IStatisticsService;
import com.obraren.tool.router.service.IToolConfigService;
import com.obraren.tool.router.service.IToolDeskTopService;
import com.obraren.tool.router.service.IToolHiService;

import java.util.HashMap;

public class ServiceRouter2 {

    private static volatile ServiceRouter2 instance;
    private HashMap<String, IProvider> providers = new HashMap<>();

    public static ServiceRouter2 getInstance() {
        if (instance == null) {
            synchronized (ServiceRouter2.class) {
                if (instance == null) {
                    instance = new ServiceRouter2();
                }
            }
        }

        return instance;
    }

    @Nullable
    public IEcpmService getEcpmService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IForceUpgradeService getForceUpgradeService() {
        IForceUpgradeService forceUpgradeService = getProvider(StringDecoder.decode(""));

        // IForceUpgradeService 合理的默认空实现
        if (forceUpgradeService != null) {
            return forceUpgradeService;
        }
        return new IForceUpgradeService() {
            @Override
            public void init(Context application) {

            }

            @Override
            public void checkUpgrade(Context context, UpgradeListener upgradeListener) {

            }

            @Override
            public void release() {

            }
        };
    }

    @Nullable
    public ILaunchModuleService getLaunchModuleService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IToolDeskTopService getToolDeskTopService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IToolHiService getToolHiService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IOSFunctionService getOSFunctionService() {
        IOSFunctionService iosFunctionService = getProvider(StringDecoder.decode(""));
        // 合理的默认空实现
        if (iosFunctionService != null) {
            return iosFunctionService;
        }
        return new IOSFunctionService() {
            @Override
            public void init(Context application) {

            }

            @Override
            public void registerCallbacks(Application application) {

            }

            @Override
            public boolean isInitialized() {
                return false;
            }

            @Override
            public void setPushPermission(boolean pushPermissionPassword) {

            }

            @Override
            public void setup(Application application, String appName, String appCode, String appToken, boolean isReportAD, int adKey, String securityKey) {

            }
        };
    }

    @Nullable
    public IPushService getPushService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IStatisticsService getStatisticsService() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public IToolConfigService getToolConfigService() {
        return getProvider(StringDecoder.decode(""));
    }

    public <T extends IProvider> T getProvider(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (providers.containsKey(path)) {
            return (T) providers.get(path);
        }

        T iUserInfo = null;
        try {
            iUserInfo = (T) RouteNavigator.getInstance().build(path).navigation();
            providers.put(path, iUserInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return iUserInfo;
    }
}
