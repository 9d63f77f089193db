package com.obraren.content;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.content.info.InfoListener;
import com.obraren.content.info.InfoParams;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.model.ContentConfigPlatform;
import com.obraren.content.module.IBaiduModule;
import com.obraren.content.module.ICsjModule;
import com.obraren.content.module.ICsjNovelModule;
import com.obraren.content.module.IKsModule;
import com.obraren.content.module.IXiaomanNovelModule;
import com.obraren.content.module.Module;
import com.obraren.content.module.api.SceneApi;
import com.obraren.content.module.api.SceneXiaomanApi;
import com.obraren.content.network.ContentNetworkController;
import com.obraren.content.novel.NovelListener;
import com.obraren.content.novel.NovelParams;
import com.obraren.content.video.VideoListener;
import com.obraren.content.video.VideoParams;

import unnamed.LockScreenContainer;

/**
 * 内容管理器实现类
 */
public final class ContentImpl implements ContentApi {
    
    private final IXiaomanNovelModule xiaomanNovelModule;
    private final IBaiduModule baiduModule;
    private final ICsjModule csjModule;
    private final ICsjNovelModule csjNovelModule;
    private final IKsModule ksModule;
    
    private SceneApi sceneApi;

    public ContentImpl() {
        xiaomanNovelModule = Module.get(IXiaomanNovelModule.class);
        baiduModule = Module.get(IBaiduModule.class);
        csjModule = Module.get(ICsjModule.class);
        csjNovelModule = Module.get(ICsjNovelModule.class);
        ksModule = Module.get(IKsModule.class);
        LockScreenContainer.register();
    }
    
    @Override
    public SceneXiaomanApi launchXiaoman(String userId) {
        if (sceneApi == null) {
            sceneApi = new SceneImpl();
        }
        return sceneApi.launchXiaoman(userId);
    }

    @Override
    public void preloadInfo(final Activity activity, final InfoParams params) {
        if (activity == null || params == null) {
            ContentLog.e("activity 或 params不能为空");
            return;
        }

        new ContentNetworkController(activity).getContentConfig(params.getContentId())
                .success(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig config) {
                        String platform = config.platform;
                        if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                            ContentLog.d("百度资讯" + platform);
                            baiduModule.loadInfo(activity, params, config);
                        } else if (ContentConfigPlatform.CSJ_INFO.getPlatform().equals(platform)) {
                            ContentLog.d("穿山甲资讯" + platform);
                            csjModule.loadInfo(activity, params, config);
                        } else {
                            ContentLog.notSupport("资讯暂不支持" + platform);
                        }
                    }
                }).fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        InfoListener listener = params.getListener();
                        if (listener != null) {
                            listener.onLoadedError(error.getMessage());
                        }
                    }
                }).request();
    }
    
    @Override
    public void load(final Activity activity, final NovelParams params) {
        if (params == null) {
            ContentLog.e("params不能为空");
            return;
        }

        String contentId = params.getContentId();
        if (TextUtils.isEmpty(contentId)) {
            ContentLog.e("contentId不能为空");
            return;
        }

        new ContentNetworkController(activity).getContentConfig(contentId)
                .success(new Response.Listener<ContentConfig>() {

                    @Override
                    public void onResponse(ContentConfig config) {
                        String platform = config.platform;
                        if (ContentConfigPlatform.XIAOMAN.getPlatform().equals(platform)) {
                            ContentLog.d("小满小说" + platform);
                            xiaomanNovelModule.loadNovel(activity, params, config);
                        } else if (ContentConfigPlatform.CSJ_NOVEL.getPlatform().equals(platform)) {
                            ContentLog.d("穿山甲小说" + platform);
                            csjNovelModule.loadNovel(activity, params, config);
                        } else {
                            ContentLog.notSupport("小说暂不支持" + platform);
                        }
                    }
                }).fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NovelListener listener = params.getListener();
                        if (listener != null) {
                            listener.onLoadedError(error == null ? "系统错误" : error.getMessage());
                        }
                    }
                }).request();
    }
    
    @Override
    public void load(final Activity activity, final VideoParams params) {
        if (activity == null || params == null) {
            ContentLog.e("activity 或 params不能为空");
            return;
        }

        new ContentNetworkController(activity).getContentConfig(params.getContentId())
                .success(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig config) {
                        String platform = config.platform;
                        if (ContentConfigPlatform.CSJ_VIDEO.getPlatform().equals(platform)) {
                            ContentLog.d("穿山甲小视屏" + platform);
                            csjModule.loadVideo(activity, params, config);
                        } else if (ContentConfigPlatform.KS_VIDEO.getPlatform().equals(platform)) {
                            ContentLog.d("快手小视屏" + platform);
                            ksModule.loadVideo(activity, params, config);
                        } else if (ContentConfigPlatform.KS_SHOP.getPlatform().equals(platform)) {
                            ContentLog.d("快手直播电商" + platform);
                            ksModule.loadVideo(activity, params, config);
                        } else {
                            ContentLog.notSupport("视频暂不支持" + platform);
                        }
                    }
                }).fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VideoListener listener = params.getListener();
                        if (listener != null) {
                            listener.onLoadedError(error.getMessage());
                        }
                    }
                }).request();
    }
}
