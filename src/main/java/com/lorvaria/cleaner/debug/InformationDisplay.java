package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemCopyFac;

import unnamed.ServiceRouter;
import unnamed.ApiUtils;
import unnamed.StringDecoder;
import unnamed.DeviceInfo;
import unnamed.DeviceIdHelper2;
import unnamed.AppContext2;
import unnamed.ChannelUtil;
import unnamed.ChannelReader;
import unnamed.RouteNavigator;

public class InformationDisplay {
    private static DebugModelItem createItem(final String defaultValue, final String showTitle) {
        return new DebugModelItemCopyFac().create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String showTitle() {
                return showTitle;
            }
        });
    }

    public static DebugModel createDisplayModel(final Activity activity){
        DebugModelItem debugVersionName = createItem(ChannelReader.getChannel(AppContext2.getContext()), StringDecoder.decode(""));
        DebugModelItem debugVersionCode = createItem(TextUtils.isEmpty(ApiUtils.getDisplayText()) ? StringDecoder.decode("") : ApiUtils.getDisplayText(), StringDecoder.decode(""));
        // 用户id
        String userId = StringDecoder.decode("");
        UserInfoBean userInfo = ((IAccountService) RouteNavigator.getInstance().build(StringDecoder.decode("")).navigation()).getUserInfo();
        if (userInfo != null && userInfo.userId != null) {
            userId = String.valueOf(userInfo.userId);
        }

        DebugModelItem debugUserId = createItem(userId, StringDecoder.decode(""));

        DebugModelItem debugDeviceId = createItem(
                DeviceIdHelper2.getDeviceId(AppContext2.getContext())
                , StringDecoder.decode(""));

        DebugModelItem debugNetConfigKey = createItem(String.valueOf(ApiUtils.getConfigKey()), StringDecoder.decode(""));

        Context context = AppContext2.getContext();
        DebugModelItem debugNetCompileKey = createItem(String.valueOf(AppContext2.getVersionCode(context, context.getPackageName())), StringDecoder.decode(""));

        DebugModelItem debugNetAddress = createItem(DeviceInfo.getSummary(), StringDecoder.decode(""));

        DebugModelItem debugMobclickAgentAppKey = createItem(CommonSettingConfig.getInstance().getAppKey(), StringDecoder.decode(""));

        DebugModelItem debugUMENG_CHANNEL = createItem(ChannelUtil.getChannel(), StringDecoder.decode(""));

        UserInfoBean accountUserInfo = ServiceRouter.getInstance().getAccountService().getUserInfo();
        DebugModelItem winningIdea = createItem(null == accountUserInfo ? "" : accountUserInfo.winningIdea, StringDecoder.decode(""));

        return DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""))
                .appendItem(debugVersionName)
                .appendItem(debugUMENG_CHANNEL)
                .appendItem(debugVersionCode)
                .appendItem(debugUserId)
                .appendItem(winningIdea)
                .appendItem(debugDeviceId)
                .appendItem(debugNetCompileKey)
                .appendItem(debugNetConfigKey)
                .appendItem(debugMobclickAgentAppKey)
                .appendItem(debugNetAddress);
    }
}
