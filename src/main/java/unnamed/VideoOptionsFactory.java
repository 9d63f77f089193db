package unnamed;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionsFactory {

  public static TTVideoOption createVideoOption() {

    // 设置gdt SDK的广告请求参数
    GDTExtraOption option = new GDTExtraOption.Builder()
            //设置视频自动播放时是否静音
            .setGDTAutoPlayMuted(true)
            //设置视频详情页的声音状态
            .setGDTDetailPageMuted(false)
            //设置视频详情页面可不可以跳转到落地页
            .setGDTEnableDetailPage(true)
            //设置是否点击非视频区域的地方跳转到详情页面
            .setGDTEnableUserControl(false)
            //设置gdtSDK播放视频最大时长
            .setGDTMaxVideoDuration(15)
            //设置gdtSDK播放视频最小时长
            .setGDTMinVideoDuration(5)
            //设置视频自动播放的策略
            .setAutoPlayPolicy(0)
            .build();
    //百度视频配置
    BaiduExtraOptions baiduExtraOption = new BaiduExtraOptions.Builder()
            .setGDTExtraOption(2)
            //设置是否只在wifi下缓存视频
            .setCacheVideoOnlyWifi(true)
            .build();

    return new TTVideoOption.Builder()
            .setMuted(false)
            .setAdmobAppVolume(1.0f)
            .setGDTExtraOption(option)
            .setBaiduExtraOption(baiduExtraOption)
            .build();
  }
}
