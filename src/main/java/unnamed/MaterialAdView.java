package unnamed;

import android.view.View;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.MaterialDto;

/**
 * 物料的广告View
 */
public interface MaterialAdView {

    /**
     * 绑定物料
     */
    void bindMaterial(MaterialDto material);

    /**
     * 注销
     */
    void destroy();

    /**
     * 获取广告View
     */
    View getContainer();

    /**
     * 广告状态改变
     */
    void onStateChanged(int visibility);
}
