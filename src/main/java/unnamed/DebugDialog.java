package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorvaria.cleaner.debug.DebugAdTest;
import com.lorvaria.cleaner.debug.DebugCreateJump;
import com.lorvaria.cleaner.debug.DebugCreateRoute;
import com.lorvaria.cleaner.debug.InformationDisplay;
import com.lorvaria.cleaner.debug.InformationEdit;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.sceneadsdk.debug.AdShowDebug;

import java.util.List;

public class DebugDialog {




    /**
     * 弹出功能菜单
     */

    public static void showDebugMenu(Activity hostActivity){
        PermissionUtils.permission(StringDecoder.decode("")).rationale((activity, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                if (!permissionsDeniedForever.isEmpty()) {
                    AppContext2.showPermissionDialog(hostActivity, StringDecoder.decode(""), false);
                }
                ToastUtils2.showToast(hostActivity, StringDecoder.decode(""));
            }

            @Override
            public void onGranted(List<String> permissionsGranted) {
                DebugModel debugBean = InformationDisplay.createDisplayModel(hostActivity);
                DebugModel debugBean1 = InformationEdit.createEditModel(hostActivity);
                DebugModel debugBean2 = new DebugCreateRoute().getDebugModel(hostActivity);
                DebugModel debugBean3 = new DebugCreateJump().buildDebugModel(hostActivity);
                DebugModel debugBean4 = new DebugAdTest().buildDebugModel(hostActivity);
                DebugModel debugBean5 = DebugModel.newDebugModel(hostActivity, StringDecoder.decode(""),
                        () -> {
                            AdShowDebug debug = new AdShowDebug(hostActivity);
                            debug.show();
                        });
                DebugMenu debugMenu=DebugMenuFactory.create(hostActivity);
                debugMenu.addModel(debugBean);
                debugMenu.addModel(debugBean1);
                debugMenu.addModel(debugBean2);
                debugMenu.addModel(debugBean3);
                debugMenu.addModel(debugBean5);
                debugMenu.addModel(debugBean4);
                debugMenu.show();
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();



    }


}
