package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemButtonFac;
import com.obraren.debugtools.model.subitem.DebugModelItemEditFac;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountCallback;
import unnamed.WxAuthCallback;
import unnamed.RequestParams;
import unnamed.RouteNavigator;
import unnamed.ServiceRouter;
import unnamed.StringDecoder;

public class DebugCreateJump {

    public DebugModel buildDebugModel(final Activity activity) {
        DebugModelItem jump =
                new DebugModelItemButtonFac()
                        .create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
                            @Override
                            public void onClick(Context context) {
                                RouteNavigator.getInstance().build(StringDecoder.decode(""))
                                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                                        .navigation();
                            }
                        });

        DebugModelItem login =
                new DebugModelItemButtonFac()
                        .create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
                            @Override
                            public void onClick(Context context) {
                                ServiceRouter.getInstance().getAccountService().weixinAuthorize(activity, new WxAuthCallback() {
                                    @Override
                                    public void onSuccess(RequestParams requestParams) {

                                        try {
                                            ServiceRouter.getInstance().getMainService().bindWeixin(requestParams, response -> {
                                                        JSONObject obj = new JSONObject();
                                                        try {
                                                            obj.put(StringDecoder.decode(""), 1);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                        UserInfoBean userInfoBean = ServiceRouter.getInstance().getAccountService().getUserInfo();
                                                        userInfoBean.setBindWeixinFlag(true);
                                                        userInfoBean.setWeixinName(requestParams.weixinName);
                                                        userInfoBean.setHeadImgUrl(requestParams.headImgUrl);

                                                        ServiceRouter.getInstance().getAccountService().saveUserInfo(userInfoBean);
                                                    }, error -> {
                                                        JSONObject obj = new JSONObject();
                                                        try {
                                                            obj.put(StringDecoder.decode(""), error.getMessage());
                                                            obj.put(StringDecoder.decode(""), 0);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                            );

                                            ServiceRouter.getInstance().getAccountService().loginByWeixin(requestParams, new AccountCallback() {
                                                @Override
                                                public void onFailure(String message) {

                                                }

                                                @Override
                                                public void onSuccess(UserInfoBean userInfo) {

                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            JSONObject obj = new JSONObject();
                                            try {
                                                obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                                obj.put(StringDecoder.decode(""), 0);
                                            } catch (JSONException eee) {
                                                eee.printStackTrace();
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancel() {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                            obj.put(StringDecoder.decode(""), 0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(String s) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put(StringDecoder.decode(""), s);
                                            obj.put(StringDecoder.decode(""), 0);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });

        DebugModelItem debugModelItem =
                new DebugModelItemEditFac()
                        .create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {

                            @Override
                            public String defaultValue() {
                                return String.valueOf(value);
                            }

                            @Override
                            public String editDialogTitleShow() {
                                return StringDecoder.decode("");
                            }

                            @Override
                            public boolean onChangeValue(Context context, String value) {
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        DebugCreateJump.this.value = Integer.parseInt(value);
                                    } catch (NumberFormatException e) {
                                        return false;
                                    }
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public String rightButtonShow() {
                                return StringDecoder.decode("");
                            }

                            @Override
                            public String showTitle() {
                                return StringDecoder.decode("");
                            }
                        });

        DebugModelItem webPage =
                new DebugModelItemButtonFac()
                        .create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
                            @Override
                            public void onClick(Context context) {
                                RouteNavigator.getInstance().build(StringDecoder.decode(""))
                                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                                        .navigation();
                            }
                        });

        return DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""))
                .appendItem(jump)
                .appendItem(login)
                .appendItem(webPage)
                .appendItem(debugModelItem);
    }

    private int value = 0;
}
