package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.router.app.IAppService;

@Route(path = "/app/provider/AppService")
public class AppServiceImpl implements IAppService {


    private Application application;

    @Override
    public void setApplication(Application application) {
        this.application = application;
    }

    @Override
    public Context getApplicationContext() {
        return application;
    }

    @Override
    public void init(Context context) {

    }

}
