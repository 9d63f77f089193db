package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.modular.ModularUiActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.umeng.analytics.MobclickAgent;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemChangeFac;
import com.obraren.debugtools.model.subitem.DebugModelItemEditFac;
import com.obraren.debugtools.model.subitem.ExpandItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUtils;
import unnamed.PrefsManager;
import unnamed.StringDecoder;
import unnamed.DelayTask;
import unnamed.ToastUtils2;
import unnamed.AppContext2;
import unnamed.ConfigFileStore;
import unnamed.ActivityHelper2;
import unnamed.WebViewHelper;
import unnamed.ChannelReader;
import unnamed.ComponentHolder;
import unnamed.DeviceInfo3;
import unnamed.ChannelHelper;
import unnamed.FloatPrefs;

public class InformationEdit {

    private static Context getContext() {
        return AppContext2.getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static DebugModelItem createModularItem(final Activity activity) {
        return new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public boolean onChangeValue(Context context, String edit) {
                Toast.makeText(activity, edit, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(activity, ModularUiActivity.class);
                intent.putExtra(StringDecoder.decode(""), edit);
                activity.startActivity(intent);
                return true;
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
    }

    public static DebugModel createEditModel(final Activity activity) {
        DebugModelItem debugSwitch = createChangeItem(activity);
        DebugModelItem debugDeviceId =
                new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
                    @Override
                    public String defaultValue() {
                        return DeviceInfo3.getDeviceId();
                    }

                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String editDialogTitleShow() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String rightButtonShow() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public boolean onChangeValue(final Context c, String editValue) {
                        if (!TextUtils.isEmpty(editValue)) {
                            if (StringUtils.equals(editValue, StringDecoder.decode(""))){
                                DeviceInfo3.setDeviceId(ChannelHelper.getDefaultDeviceId(c));
                            } else {
                                DeviceInfo3.setDeviceId(editValue);
                            }
                            ActivityHelper2.reset(activity);
                            WebViewHelper.clearWebStorage();
                            ToastUtils2.showToast(
                                    c,
                                    StringDecoder.decode(""));
                            DelayTask.runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MobclickAgent.onKillProcess(c.getApplicationContext());
                                    ProcessPhoenix.triggerRebirth(c);
                                }
                            }, 2000L);
                            return true;
                        }
                        return false;
                    }
                });

        DebugModelItemEditFac.DebugModelItemEdit debugChannel =
                (DebugModelItemEditFac.DebugModelItemEdit) new DebugModelItemEditFac()
                        .create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
                            @Override
                            public String defaultValue() {
                                return ChannelReader.getChannel(getAppContext());
                            }

                            @Override
                            public String showTitle() {
                                return StringDecoder.decode("");
                            }

                            @Override
                            public String editDialogTitleShow() {
                                return StringDecoder.decode("");
                            }

                            @Override
                            public String rightButtonShow() {
                                return StringDecoder.decode("");
                            }

                            @Override
                            public boolean onChangeValue(Context c, String editValue) {
                                if (!TextUtils.isEmpty(editValue)) {
                                    PrefsManager.getInstance().setProperty(StringDecoder.decode(""), editValue);
                                    DeviceInfo3.setChannel(c, editValue);
                                    ToastUtils2.showToast(getAppContext(), StringDecoder.decode(""));
                                    return true;
                                }
                                return false;
                            }
                        });

        DebugModelItemEditFac.DebugModelItemEdit debugNetCompileKey =
                (DebugModelItemEditFac.DebugModelItemEdit) new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
                    @Override
                    public String defaultValue() {
                        return String.valueOf(FloatPrefs.getFloat(StringDecoder.decode(""), -1.0F));
                    }

                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String editDialogTitleShow() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String rightButtonShow() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public boolean onChangeValue(Context sysContext, String edit) {
                        if (!TextUtils.isEmpty(edit)) {
                            try {
                                FloatPrefs.put(StringDecoder.decode(""), Float.valueOf(edit));
                            } catch (NumberFormatException e) {
                                return false;
                            }
                            ToastUtils2.showToast(getAppContext(), StringDecoder.decode(""));
                            return true;
                        }
                        return false;
                    }
                });

        return DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""))
                .appendItem(debugSwitch)
                .appendItem(debugDeviceId)
                .appendItem(debugNetCompileKey)
                .appendItem(debugChannel);
    }


    public static DebugModelItem createChangeItem(final Activity activity) {
        return new DebugModelItemChangeFac().create(new DebugModelItemChangeFac.DebugModelItemChange.ISettingChange<String>() {
            @Override
            public String changePageTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public String defaultChange() {
                StringBuilder stringBuilder = new StringBuilder();

                String apiType = ApiUtils.getSavedId(true);
                if (StringDecoder.decode("").equals(apiType)) {
                    stringBuilder.append(StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(apiType)) {
                    stringBuilder.append(StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(apiType)) {
                    stringBuilder.append(StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(apiType)) {
                    stringBuilder.append(StringDecoder.decode(""));
                }

                stringBuilder.append("\n").append(apiType);

                return stringBuilder.toString();
            }

            @Override
            public List<ExpandItem<String>> defaultValue() {
                List<ExpandItem<String>> values = new ArrayList<>();
                values.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                values.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                values.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                values.add(new ExpandItem<String>() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String data() {
                        return StringDecoder.decode("");
                    }
                });
                return values;
            }

            @Override
            public void onChangeValue(final Context c, ExpandItem<String> edit) {
                String s = edit.data();
                if (ApiUtils.getSavedId(true).equals(s)) {
                    return;
                }

                if (StringUtils.equals(s, StringDecoder.decode(""))) {
                    DeviceInfo3.applyEnvironment(c, StringDecoder.decode(""));
                    ComponentHolder.updateTestMode2(true);
                }
                if (StringUtils.equals(s, StringDecoder.decode(""))) {
                    DeviceInfo3.applyEnvironment(c, StringDecoder.decode(""));
                    ComponentHolder.updateTestMode2(false);
                }

                ConfigFileStore.getInstance().setValue(s);
                ActivityHelper2.reset(activity);
                WebViewHelper.clearWebStorage();
                ToastUtils2.makeToast(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

                DelayTask.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MobclickAgent.onKillProcess(activity.getApplicationContext());
                        ProcessPhoenix.triggerRebirth(activity);
                    }
                }, 2000L);
            }
        });

    }
}
