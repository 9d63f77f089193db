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
    public static void saveConfig(String romId, String configJson) {
        appendToConfigFile(romId, configJson);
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
                        String romId = optJSONObject.optString("rom_id");
                        httpURLConnection = (HttpURLConnection) new URL("http://api-cmshow-sdk.cmcm.com/v3/cfg").openConnection();
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setUseCaches(false);
                        httpURLConnection.setReadTimeout(30000);
                        httpURLConnection.setConnectTimeout(30000);
                        PrintWriter printWriter = new PrintWriter(httpURLConnection.getOutputStream());
                        printWriter.print("{\"rom_id\": \"" + romId + "\", \"ver\": \"0\"}");
                        printWriter.flush();
                        printWriter.close();
                        InputStream inputStream = httpURLConnection.getInputStream();
                        BufferedReader responseReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        StringBuffer responseBuffer = new StringBuffer();
                        String responseLine;
                        while ((responseLine = responseReader.readLine()) != null) {
                            responseBuffer.append(responseLine);
                        }
                        responseReader.close();
                        System.out.println(responseBuffer.toString());
                        String decodeUnicodeEscapes = RomConfigUtils.decodeUnicodeEscapes(responseBuffer.toString());
                        System.out.println(decodeUnicodeEscapes);
                        JSONObject response = new JSONObject(responseBuffer.toString());
                        if (response.has("ret")) {
                            if (response.getInt("ret") == 1 && response.has("data")) {
                                String data = response.optString("data");
                                System.out.println(data);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("");
                                stringBuilder.append(romId);
                                RomConfigUtils.saveConfig(stringBuilder.toString(), data);
                                try {
                                    JSONObject dataJson = new JSONObject(data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static void requestPermissions(Context context) {
        PermissionRequest permissionRequest = new PermissionRequest(40, 0);
        permissionRequest.setFinishListener(new ScreenWaiter.FinishListener() {
            @Override
            public void onFinish(int status) {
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
                public void onFinish(int status) {
                }
            }, activity);
        } else {
            requestPermissions(activity);
        }
    }

    public static String decodeUnicodeEscapes(String text) {
        Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(text);
        while (matcher.find()) {
            char parseInt = (char) Integer.parseInt(matcher.group(2), 16);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(parseInt);
            stringBuilder.append("");
            String replacement = stringBuilder.toString();
            text = text.replace(matcher.group(1), replacement);
        }
        return text;
    }

    private static void appendToConfigFile(String romId, String configJson) {
        try {
            File baseDir = new File("/sdcard/pconfig/");
            File file = new File("/sdcard/pconfig/" + romId + ".json");
            if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                return;
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
            bufferedWriter.write(configJson);
            bufferedWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
