package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemButtonFac;
import com.obraren.debugtools.model.subitem.DebugModelItemChangeFac;
import com.obraren.debugtools.model.subitem.DebugModelItemCopyFac;
import com.obraren.debugtools.model.subitem.DebugModelItemEditFac;
import com.obraren.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.obraren.debugtools.model.subitem.ExpandItem;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUtils;
import unnamed.DebugSwitch;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;
import unnamed.AppContext2;
import unnamed.JumpDispatcher;
import unnamed.FloatPrefs;

/**
 * @description: 路由跳转模块
 */

public class DebugCreateRoute implements Serializable {

    private String commercializeValue_base = StringDecoder.decode("");
    private String commercializeValue = StringDecoder.decode("");

    private DebugModelItem commercializeConfig() {
        DebugModel commercializeDebugModel = DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""));

        DebugModelItem debugModelItem010 = new DebugModelItemCopyFac().create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String defaultValue() {
                return commercializeValue;
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }
        });

        DebugModelItem debugModelItem01 = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
            @Override
            public String editDialogTitleShow() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                commercializeValue = commercializeValue_base + value;

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem010).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
                return true;
            }

            @Override
            public String rightButtonShow() {
                return StringDecoder.decode("");
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultValue() {
                return "";
            }
        });


        DebugModelItem debugModelItem02 = new DebugModelItemChangeFac().create(new DebugModelItemChangeFac.DebugModelItemChange.ISettingChange<String>() {
            @Override
            public String changePageTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public List<ExpandItem<String>> defaultValue() {
                List<ExpandItem<String>> list = new ArrayList<>();
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                return list;
            }

            @Override
            public void onChangeValue(Context context, ExpandItem<String> item) {
                commercializeValue = commercializeValue_base + item.data();

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem010).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultChange() {
                return "";
            }
        });

        DebugModelItem debugModelItem03 = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
            @Override
            public String editDialogTitleShow() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!commercializeValue.contains(StringDecoder.decode(""))) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    return false;
                }
                JSONObject objectDebugDegOne = new JSONObject();
                try {
                    objectDebugDegOne.put(StringDecoder.decode(""), value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commercializeValue = commercializeValue + StringDecoder.decode("") + objectDebugDegOne.toString();

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem010).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
                return true;
            }

            @Override
            public String rightButtonShow() {
                return StringDecoder.decode("");
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultValue() {
                return "";
            }
        });


        DebugModelItem debugModelItem04 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
            @Override
            public void onClick(Context context) {
                JumpDispatcher.jump(commercializeValue, context);
            }
        });

        DebugModelItem debugModelDynamic05 = getInputRouteUrl();


        commercializeDebugModel.appendItem(debugModelItem010).appendItem(debugModelItem02).appendItem(debugModelItem01)
                .appendItem(debugModelItem03).appendItem(debugModelItem04).appendItem(debugModelDynamic05);


        DebugModelItem debugModelItem05 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton2(StringDecoder.decode(""), commercializeDebugModel));

        return debugModelItem05;
    }


    private String web_webRouteValue = StringDecoder.decode("");
    private boolean web_isOfficialUrl = false, web_isFullScreen = true;

    private String getWeb_webRouteValue_base() {
        return StringDecoder.decode("") + web_isFullScreen;
    }

    private String getWebUrl() {
        String url;
        if (web_isOfficialUrl) {
            url = StringDecoder.decode("");
        } else {
            url = ApiUtils.getSavedId(DebugSwitch.get()) + StringDecoder.decode("");
        }
        return url;
    }

    private DebugModelItem webConfig() {
        DebugModel webDebugModel = DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""));

        DebugModelItem debugModelItem01 = new DebugModelItemCopyFac().create(new DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy() {
            @Override
            public String defaultValue() {
                return web_webRouteValue;
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }
        });

        DebugModelItem debugModelItem02 = new DebugModelItemChangeFac().create(new DebugModelItemChangeFac.DebugModelItemChange.ISettingChange<String>() {
            @Override
            public String changePageTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public List<ExpandItem<String>> defaultValue() {
                List<ExpandItem<String>> list = new ArrayList<>();
                String route = getDebugCreateRoute_historyRecord();
                if (route != null) {
                    List<String> collectDegOne = JSON.parseArray(route, String.class);
                    if (collectDegOne != null) {
                        for (int i = 0; i < collectDegOne.size(); i++) {
                            String item = collectDegOne.get(i);
                            list.add(new ExpandItem<String>() {
                                @Override
                                public String showTitle() {
                                    int index = item.indexOf(StringDecoder.decode(""));
                                    if (index != -1) {
                                        return URLDecoder.decode(item.substring(index + 8));
                                    }
                                    return null;
                                }

                                @Override
                                public String data() {
                                    return item;
                                }
                            });
                        }
                    }
                }
                return list;
            }

            @Override
            public void onChangeValue(Context context, ExpandItem<String> item) {
                if (item != null) {
                    web_webRouteValue = item.data();

                    DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                    if (updateListener != null) {
                        updateListener.update();
                    }
                }
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultChange() {
                return "";
            }
        });

        DebugModelItem webDebugModel06 = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean canClick() {
                return true;
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean defaultValue() {
                return web_isOfficialUrl;
            }

            @Override
            public void onChangeValue(Context context, boolean on) {
                web_isOfficialUrl = on;
                String url = URLEncoder.encode(StringDecoder.decode(""));
                String url1 = URLEncoder.encode(ApiUtils.getSavedId(DebugSwitch.get()));
                if (web_isOfficialUrl) {
                    if (web_webRouteValue.contains(url1)) {
                        web_webRouteValue = web_webRouteValue.replace(url1, url);
                    }
                } else {
                    if (web_webRouteValue.contains(url)) {
                        web_webRouteValue = web_webRouteValue.replace(url, url1);
                    }
                }

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
            }
        });

        DebugModelItem webDebugModel07 = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean canClick() {
                return true;
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean defaultValue() {
                return web_isFullScreen;
            }

            @Override
            public void onChangeValue(Context context, boolean on) {
                web_isFullScreen = on;
                if (web_webRouteValue.contains(StringDecoder.decode(""))) {
                    web_webRouteValue = web_webRouteValue.replace(StringDecoder.decode(""), "");
                }
                if (web_webRouteValue.contains(StringDecoder.decode(""))) {
                    web_webRouteValue = web_webRouteValue.replace(StringDecoder.decode(""), "");
                }

                web_webRouteValue = web_webRouteValue + StringDecoder.decode("") + web_isFullScreen;

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
            }
        });


        DebugModelItem debugModelItem03 = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
            @Override
            public String editDialogTitleShow() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                web_webRouteValue = getWeb_webRouteValue_base() + StringDecoder.decode("") + URLEncoder.encode(value);
                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
                return true;
            }

            @Override
            public String rightButtonShow() {
                return StringDecoder.decode("");
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultValue() {
                return "";
            }
        });

        DebugModelItem debugModelItem05 = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
            @Override
            public String editDialogTitleShow() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                web_webRouteValue = getWeb_webRouteValue_base() + StringDecoder.decode("") + URLEncoder.encode(getWebUrl() + value);

                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
                return true;
            }

            @Override
            public String rightButtonShow() {
                return StringDecoder.decode("");
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultValue() {
                return "";
            }
        });

        DebugModelItem debugModelItem06 = new DebugModelItemChangeFac().create(new DebugModelItemChangeFac.DebugModelItemChange.ISettingChange<String>() {
            @Override
            public String changePageTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public List<ExpandItem<String>> defaultValue() {
                List<ExpandItem<String>> list = new ArrayList<>();
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                list.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                return list;
            }

            @Override
            public void onChangeValue(Context context, ExpandItem<String> item05) {
                web_webRouteValue = getWeb_webRouteValue_base() + StringDecoder.decode("") + URLEncoder.encode(getWebUrl() + item05.data());
                DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener updateListener = ((DebugModelItemCopyFac.DebugModelItemCopy) debugModelItem01).getUpdateListener();
                if (updateListener != null) {
                    updateListener.update();
                }
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultChange() {
                return "";
            }
        });

        DebugModelItem debugModelItem044 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
            @Override
            public void onClick(Context context) {
                JumpDispatcher.jump(web_webRouteValue, context);

                saveDebugCreateRoute_historyRecord(web_webRouteValue);
            }
        });

        DebugModelItem debugModelDynamic05 = getInputRouteUrl();


        webDebugModel.appendItem(debugModelItem02);
        webDebugModel.appendItem(debugModelItem01);
        webDebugModel.appendItem(webDebugModel07);
        webDebugModel.appendItem(debugModelItem03);
        webDebugModel.appendItem(webDebugModel06);
        webDebugModel.appendItem(debugModelItem05);
        webDebugModel.appendItem(debugModelItem06);
        webDebugModel.appendItem(debugModelItem044);
        webDebugModel.appendItem(debugModelDynamic05);

        DebugModelItem debugModelItem07 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton2(StringDecoder.decode(""), webDebugModel));
        return debugModelItem07;
    }


    private static String getDebugCreateRoute_historyRecord() {
        return FloatPrefs.getString(AppContext2.getContext(), StringDecoder.decode(""));
    }

    /**
     * 最多保存20条
     */
    private void saveDebugCreateRoute_historyRecord(String value) {
        String historyList = getDebugCreateRoute_historyRecord();
        List<String> strings = JSON.parseArray(historyList, String.class);
        if (strings == null) {
            strings = new ArrayList<>();
        }
        strings.add(0, value);
        if (strings.size() > 20) {
            strings.remove(20);
        }
        String historyList_One = JSON.toJSONString(new LinkedHashSet<>(strings));
        FloatPrefs.putString(Utils.getApp(), StringDecoder.decode(""), historyList_One);
    }

    private DebugModelItem getInputRouteUrl() {
        DebugModelItem debugModelItem07_One = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("",
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")) {
            @Override
            public String defaultValue() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtils2.makeToast(AppContext2.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    JumpDispatcher.jump(value, AppContext2.getContext());
                    return true;
                }
            }
        });
        return debugModelItem07_One;
    }


    /**
     * 构建调试Model
     */
    public DebugModel getDebugModel(Activity activity) {
        DebugModelItem commercializeGroup = commercializeConfig();
        DebugModelItem webGroup = webConfig();

        DebugModel developDebugModel = DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""));
        developDebugModel.appendItem(commercializeGroup).appendItem(webGroup);

        return developDebugModel;
    }

}
