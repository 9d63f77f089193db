package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class RomConfigUtils {
    public static void saveConfig(String str, String str2) {
        appendToConfigFile(str, str2);
    }

    public static void fetchRomConfigs(final Context context) {
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = new File("/sdcard/cm_cn_permission.json");
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        stringBuffer.append(readLine);
                    }
                    bufferedReader.close();
                    JSONObject jSONObject = new JSONObject(stringBuffer.toString());
                    JSONArray jSONArray = jSONObject.getJSONArray("rom_items");
                    System.out.println(jSONArray.length());
                    for (int i = 0; i < jSONArray.length(); i++) {
                        HttpURLConnection httpURLConnection = null;
                        try {
                        JSONObject optJSONObject = jSONArray.getJSONObject(i);
                        String optString = optJSONObject.optString("rom_id");
                        httpURLConnection = (HttpURLConnection) new URL("http://api-cmshow-sdk.cmcm.com/v3/cfg").openConnection();
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setUseCaches(false);
                        httpURLConnection.setReadTimeout(30000);
                        httpURLConnection.setConnectTimeout(30000);
                        PrintWriter printWriter = new PrintWriter(httpURLConnection.getOutputStream());
                        printWriter.print("{\"rom_id\": \"" + optString + "\", \"ver\": \"0\"}");
                        printWriter.flush();
                        printWriter.close();
                        InputStream inputStream = httpURLConnection.getInputStream();
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        StringBuffer stringBuffer2 = new StringBuffer();
                        String readLine2;
                        while ((readLine2 = bufferedReader2.readLine()) != null) {
                            stringBuffer2.append(readLine2);
                        }
                        bufferedReader2.close();
                        System.out.println(stringBuffer2.toString());
                        String decodeUnicodeEscapes = RomConfigUtils.decodeUnicodeEscapes(stringBuffer2.toString());
                        System.out.println(decodeUnicodeEscapes);
                        JSONObject jSONObject2 = new JSONObject(stringBuffer2.toString());
                        if (jSONObject2.has("ret")) {
                            if (jSONObject2.getInt("ret") == 1 && jSONObject2.has("data")) {
                                String optString2 = jSONObject2.optString("data");
                                System.out.println(optString2);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("");
                                stringBuilder.append(optString);
                                RomConfigUtils.saveConfig(stringBuilder.toString(), optString2);
                                try {
                                    JSONObject jSONObject3 = new JSONObject(optString2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        } finally {
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }.start();
    }

    public static void requestPermissions(Context context) {
        PermissionRequest permissionRequest = new PermissionRequest(40, 0);
        permissionRequest.setFinishListener(new ScreenWaiter.FinishListener() {
            @Override
            public void onFinish(int i) {
            }
        });
        permissionRequest.prepare(context, null);
        permissionRequest.start();
    }

    public static void finishOrUpdate(Context context) {
        if (OneKeyPermissionController.getInstance(context).isTaskNull()) {
            ((Activity) context).finish();
        } else {
            OneKeyPermissionController.getInstance(context).getRuleList();
        }
    }

    public static void requestAllPermissions(Activity activity) {
        if (!PermissionChecker2.needsPermission(activity, 40)) {
            com.blankj.utilcode.util.ToastUtils.showShort("已获取全部权限");
        } else if (!PermissionChecker2.isAutoFixAvailable(activity, 40) || DeviceChecker.isVivo()) {
            ManualFixHelper.startFixFallback(40, new ScreenWaiter.FinishListener() {
                @Override
                public void onFinish(int i) {
                }
            }, activity);
        }
    }

    public static String decodeUnicodeEscapes(String str) {
        Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(str);
        while (matcher.find()) {
            char parseInt = (char) Integer.parseInt(matcher.group(2), 16);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(parseInt);
            stringBuilder.append("");
            String stringBuilder2 = stringBuilder.toString();
            str = str.replace(matcher.group(1), stringBuilder2);
        }
        return str;
    }

    private static void appendToConfigFile(String str, String str2) {
        try {
            File baseDir = new File("/sdcard/pconfig/");
            File file = new File("/sdcard/pconfig/" + str + ".json");
            if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                return;
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
            bufferedWriter.write(str2);
            bufferedWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
