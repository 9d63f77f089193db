package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestSigner {

    private static final String akHeaderName = StringDecoder.a("");
    private static final String signHeaderName = StringDecoder.a("");

    private static volatile String encryptedAk;
    private static final String macAlgorithm = StringDecoder.a("");
    private static final String charsetName = StringDecoder.a("");

    private static String hmacHex(String key, String value) throws Exception {
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes(charsetName));
        StringBuilder hex = new StringBuilder();
        for (byte rawByte : rawHmac) {
            // each byte is appended as two hex digits, the leading '1' dropped
            hex.append(Integer.toHexString((rawByte & 0x000000FF) | 0x00000100).substring(1, 3));
        }
        return hex.toString().toUpperCase();
    }

    /**
     * 添加鉴权字段等
     */
    public static void addAuthHeaders(JSONObject jsonObject) {
        String ak = getEncryptedAk();
        String sign = computeSign(jsonObject);
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sign)) {
            return;
        }
        try {
            jsonObject.put(akHeaderName, ak);
            jsonObject.put(signHeaderName, sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String getEncryptedAk() {
        if (encryptedAk == null) {
            synchronized (AdRequestSigner.class) {
                final String ak = fetchAk();
                try {
                    encryptedAk = TextUtils.isEmpty(ak) ? null : AESUtils.encrypt(ak);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return encryptedAk;
    }

    private static String fetchAk() {
        return ServiceLocator.getService(IModuleSceneAdService.class).getAk();
    }


    private static String computeSign(JSONObject body) {
        String sk = fetchSk();
        if (TextUtils.isEmpty(sk)) {
            return null;
        }
        String source = buildSignSource(body);
        String sign = null;
        try {
            sign = hmacHex(sk, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    private static String buildSignSource(JSONObject body) {
        String fieldValue = body.optString(StringDecoder.a(""));
        if (TextUtils.isEmpty(fieldValue) && body.has(StringDecoder.a(""))) {
            fieldValue = body.optString(StringDecoder.a(""));
            try {
                fieldValue = AESUtils.decrypt(fieldValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return StringDecoder.a("")
                + body.optString(StringDecoder.a(""))
                + StringDecoder.a("")
                + fieldValue
                + StringDecoder.a("")
                + body.optLong(StringDecoder.a(""));
    }

    private static String fetchSk() {
        return ServiceLocator.getService(IModuleSceneAdService.class).getSk();
    }
}
