/*
 * Stand-in for the ad framework's direct-sold ("Mustang") ad service client (part of the ad
 * framework's core, not served by any registry).
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

/**
 * Result of a direct-sold ad request.
 *
 * @param <T> the ad's type
 */
public interface MustangAdCallback<T> {

    void onSuccess(T ad, AdPlanDto adPlan);

    void onError(String error);
}
