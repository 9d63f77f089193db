package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obraren.content.ContentActivity;
import com.obraren.content.ContentLog;
import com.obraren.content.model.LaunchContent;

import org.json.JSONObject;

public final class ContentSchemeHandler extends ActionHandler {

    @Override
    public boolean handleUrl(Context context, String actionUri) {
        boolean handled = false;
        try {
            JSONObject json = new JSONObject(actionUri);
            if (!"content".equals(json.optString("type"))) {
                return false;
            }
            String param = json.optString("param");
            LaunchContent content = JSON.parseObject(param, LaunchContent.class);
            handled = true;
            if (content == null) {
                return true;
            }

            Intent intent = new Intent(context, ContentActivity.class);
            intent.putExtra("intent_extra_title", content.title);
            intent.putExtra("intent_extra_content_id", content.contentId);
            intent.putExtra("intent_extra_back", content.backToApp);
            intent.putExtra("intent_extra_session_id", content.sessionId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ContentLog.developE(e);
        }
        return handled;
    }
}
