/*
 * Returns router-backed service providers by route path and caches each result per path in a
 * singleton. The three typed getters pass decoded route strings to getProvider. getProvider builds
 * the route through RouteNavigator on the first request and reuses the stored object afterwards.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.router.app.IAppService;
import com.lorvaria.base.router.main.IMainServiceOld;

import java.util.HashMap;

/**
 * 服务获取路由
 */
@Deprecated
public class ServiceRouter {

    private static volatile ServiceRouter instance;

    public static ServiceRouter getInstance(){
        // Double-checked locking over a volatile field creates exactly one instance.
        if (instance == null){
            synchronized (ServiceRouter.class){
                if (instance == null){
                    instance = new ServiceRouter();
                }
            }
        }
        return instance;
    }

    public IAccountService getAccountService(){
        return getProvider(StringDecoder.decode("GFdVVVZHXkIbR0RZQFBWVUQbdlVVWUxcRGVRRUBfVVx7XUY="));
    }

    public IAppService getAppService(){
        return getProvider(StringDecoder.decode("GFdGRhZCQllCXlJTRBZzQEZnUkRAX1pX"));
    }

    public IMainServiceOld getMainService(){
        return getProvider(StringDecoder.decode("GFtXX1cdQERbQV9SU0sdfVddWWVTRE9bU1M="));
    }

    /**
     * A null navigation result is stored too, so later calls for that path return null without
     * retrying. A thrown exception is not stored, so the next call retries.
     */
    private HashMap<String, IProvider> providers = new HashMap<>();

    public <T extends IProvider> T getProvider(String path){
        if (!TextUtils.isEmpty(path)){
            if (providers.containsKey(path)){
                return (T)providers.get(path);
            } else {
                try{
                    // The cast is unchecked, so a provider of the wrong type surfaces as a
                    // ClassCastException where the caller uses the result.
                    T provider = (T)RouteNavigator.getInstance().build(path).navigation();
                    providers.put(path, provider);
                    return provider;
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
