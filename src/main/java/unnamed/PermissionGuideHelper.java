package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.imusic.ringshow.accessibilitysuper.model.AccessibilityInternalSetting;

public class PermissionGuideHelper extends BaseMessageHandler {
    public static final int ACTION_PERMISSION_LIST = 1;
    public static final int ACTION_INTERNAL_SETTING = 2;
    public static final int ACTION_ALL = 3;
    private static final String KEY_PERMISSION_LIST = "action_start_permission_list";
    private static final String KEY_INTERNAL_SETTING = "action_start_internal_setting";
    private boolean started;
    private static PermissionGuideHelper instance;
    private Context context;

    private PermissionGuideHelper(Context ctx) {
        started = false;
        context = null;
        context = ctx;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == PermissionGuideHelper.ACTION_PERMISSION_LIST) {
                    AccessibilityInternalSetting settings = msg.getData().getParcelable(PermissionGuideHelper.KEY_INTERNAL_SETTING);
                    AccessibilityGuideManager.getInstance(PermissionGuideHelper.this.context).startInternalSetting(PermissionGuideHelper.this.context, settings);
                }
                super.handleMessage(msg);
            }
        };
    }

    public static PermissionGuideHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new PermissionGuideHelper(ctx);
        }
        return instance;
    }

    public void openPermissionList() {
        sendAction(ACTION_ALL, 0);
    }

    public void openInternalSetting(boolean b) {
        if (b) {
            sendAction(ACTION_INTERNAL_SETTING, 1);
        } else {
            sendAction(ACTION_INTERNAL_SETTING, 0);
        }

    }

    public void sendInternalSetting(AccessibilityInternalSetting setting) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_INTERNAL_SETTING, setting);
        sendActionWithData(ACTION_PERMISSION_LIST, bundle);
    }
}
