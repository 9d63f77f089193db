package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.Response;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.router.main.IMainService;
import com.lorvaria.cleaner.module.CleanerADStartActivity;

import org.json.JSONObject;

@Route(path = "/main/provider/MainServiceImp")
public class MainServiceProvider2 implements IMainService {
    @Override
    public void init(Context context) {
    }
  
    @Override
    public void checkAuditState(Context context) {
        AuditState.INSTANCE.check(context);
    }
   
    @Override
    public void postRequest(String url, String data, String tag, Response.Listener<JSONObject> dataListener, Response.ErrorListener errorListener) {
        ReportRequestManager.getInstance(CommonApp.getInstance().getContext()).postRequest(url, data, tag, dataListener, errorListener);
    }

    @Override
    public void startCleanerAdActivity(Context context, String packageName) {
        Intent mIntent = new Intent(context, CleanerADStartActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.putExtra(StringDecoder.decode(""), packageName);
        mIntent.putExtra(StringDecoder.decode(""), 1);
        context.startActivity(mIntent);
    }

    @Override
    public boolean isReviewModel(Context context) {
        return AppPreferences.isReviewModel(context);
    }

    @Override
    public int getPackageState(String packagename) {
        return PackageStateUtils.getState(packagename);
    }

    @Override
    public void fetchAppConfig() {
        ApiClient.getInstance().fetchAppConfig(config -> {});
    }
}
