/*
 * Provides a static onResp hook for an IWxCallback that does nothing with its response.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.obraren.sceneadsdk.base.beans.wx.IWxCallback;

public final class WxCallbackHelper {

    public static void $default$onResp(IWxCallback wxCallback, BaseResp baseResp) {
    }

}
