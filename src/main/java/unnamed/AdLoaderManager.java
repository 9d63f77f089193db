package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * 统一管理广告请求实例
 * 将广告请求对象的实例对象与请求id关联存放，可以获取广告请求对象的实例对象
 *
 */

public interface AdLoaderManager {

    String TAG = StringDecoder.decode("");

    /**
     * 根据请求id注册广告请求实例对象
     * @param positionId 广告位id
     * @param adLoader 广告请求对象
     */
    void registerLoader(String positionId, AdLoader adLoader);

    /**
     * 根据请求id解注册广告请求实例对象
     * @param positionId 广告位id
     * @param adLoader 广告请求对象
     */
    void unregisterLoader(String positionId, AdLoader adLoader);

    /**
     * 根据请求id获取广告请求对象
     * @param positionId 广告位id
     */
    AdLoader getLoader(String positionId);

    /**
     * 根据请求id获取广告请求对象，获取后移除
     * @param positionId 广告位id
     */
    AdLoader takeLoader(String positionId);

    /**
     * 根据请求id清理对应id缓存的广告请求对象
     */
    void clearLoader(String positionId);

    /**
     * 根据请求id判断广告请求实例是否注册了
     */
    boolean hasLoader(String positionId);
}
