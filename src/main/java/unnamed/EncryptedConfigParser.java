/*
 * Turns a JSON object whose values are RSA-encrypted strings into a map from each key to a list of
 * plain strings. parseConfig walks the keys and hands each non-empty value to decryptValue, which
 * decrypts it with the private key held in a static field. It passes the decrypted JSON to
 * parseItemGroup, which pulls four named fields in a fixed order. logDebugConfig decrypts the same
 * kind of input the same way but only prints it, and only when the SDK reports debug mode.
 */
package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.RSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedConfigParser {

    /**
     * Decoded once, when the class is initialised, and shared by every decryption call.
     */
    private static final String privateKey = StringDecoder.decode("en9/c09zeXR1c3d4dF5ZQV5fXnEPQQlwcWdxcXd3ZXpwe29DUFFlX3hVdXd1WH90d2hxYlJAYV1zUVd+clp6cmFkU0NdA0VxWGBGRBYLG0QFCDqRDqZaPmWzDAg0xTXbBfRDvrPEA4s3I4AhQE3lSJiEEIK8jAmKXwRRAAP1oulKIK0lqbNdJxLSy73FuEI6dIhUxwfeT8v0YqTcd9JyIy8qMUCJSEVIWF6stY7ZwV4ZETyNkDWGY5EoK0zChW1KKR0GcqHVbK0yD7GZPY98CnokMHrERHFwdFE/qQ7rAPR/jTf4EsiqCy1PCa35GR3HT2KTYwsvCyhkE5UpsZ31NGjvcRZQYS4PjV3wBPQKcLYdDZRQGvcwEkfXjW5jD79mEXrFS2E8TBECga1WUucYQ5riSjSSXfm9EdscFjONMINcWX9JD4LOX2CuSmRpgtCrG5dwG3SCLI30CRdDodRpOGILZ575uXVSG03ndZ9ORtUoPH8euMfPC49iR6ReGxwTKkGMO1GIE3ltN1f3cghsaS7UiDeIQrTBwuxkKS8nMfPGqOk5Pk0UfSRAJ5bKl2a9cjZEwUK/j1nWhD5PGx69CjIfZIbBZJxbQet4LeKRLXrrC5GNUT5CGPmTHt6JK4sEQ1lbjNF7W3gifBONxBMAeeKWRY5/XYLCUNrUCp3gQ4PvZRlLJEmaMzJQiAJNCOEDRwCWCWpVCBQ0xx32CMDGLCqZswpWuTSEA8xbGUlLrbXaDWd5Gc0DjrvrrCgIiJM/oWPUSwXQZ6FdvQZ7Q3NuWZfGXe2cd6MKELPUNKo2vagoTK0PPG1hHEKEi6zTdbcrEf5cC8RdKDWgGdsDVML0EZvMR6afGXZhMZ6eHM9LbXLMPy58G4gIEMZ8IEqGT3IZFKvqVVBLLTWlVYWSDzyXXLdSINCYRiVRV0yeQYRGOL2xbQngJ8NUZ7YEBFIWG5SGPqSjPHB0PSDgDrJjn66JwA8cJ38dHGQ6vMb/aLDnagKKFDxrtYzaK7SGbvR0JKBTFBJrmzt9v3t9SdHZE2H7bVtrQX0sYI6dEOHWVH1OOMv1QB22MIqgqOnyD6VhcwTTXHbwT35si2SvONXLSP2KGmOSdAIJMZ5CbAsQBMGPNlbBUV46L8LDAhTGIlVKIUDaRA2bomSEawfHv0SISTw3sZNoKxeTI6S1GIGUCkNGW6jGEJMwoTC1A8y8nsc1YBR3ZaHOC3LsbJKMH6TzZ4g6PEkPgfcHScI4HREBF9K6xPOQGFYTNSpXJsYxC9W/JNuKRX2NZqw+C7CkYDecYVZ8ARVvIyQIYtRGROH3THjsoOo6acxDU19JFXUNjcHIGO8SELztNM7crscuD01Vy7lNMnhFDA3LQ5lyEep7LW1ae5HSat3SOQS+QI2PTXegIJgbMNlVNI02IVQ+m2SObaGHSM2WTmeAZN8BuejCzhoqlWL4ORDKrzYTCFsSqLTOdrcjJHm1rUJMZ1qZDZRPzQ5onO1ruYvHM1hGGXDOf4nJIEjNPiLhZBQgVGKhwIDksRGBXe2KY7QVIbItTmSxQTPCCeBBOCAAqIUMm6cFmDMUGNn5Jj1Kers3w2oIFzwAjlXAZB5JALXVQcN9Xb3MNRsMJVhqFC58hcGSkN7sJNAKK0LKZNN9PCL0PFzMvpZRSHknTvo6gk9bDOQWW3mrGnGhWWHfopgjAK36o6M0nGZSAKwqO4m1GLCBZNFENDBnT0Otk0nOJrAQIhMkHj0KHf7TAPy6M4BDPJ8DDCAMIKtYETg7CJAsLfMdmY3/rFYEnlBDkKT1yK8YJxYXZ6kUR5ShStLKP99+TZJ8O6p1qBdaSajbGT80VLgQT1W3Ide2Ym4Kjq08Tk7dfQfbVUr2d3RZb70IW6zdwVMTJQGfDB79Y5qzYKXPtO8VI1E5OLhoml2XIXCzMC7UpDHPwkJqF8hOIycBMSyhrlmYzMz+aXIqKy0TT628SXJ6BmVbYATXWi6VyO2+dKYTEeOkF47qN8J6PL4vUgQ2oK0DCsTWa9vGKJPcZCvphyjIChJND2uOff6YgDq6VhB/e0SuzRPdbFcnC09ms1dVbX3EcY8/MbVURQqrnxuyTFRwQK8ANTVInsIzZCZCeJ1AcvVsxUISh5I8RFPOCjKYAkaAQ1cUrORGJ7qLHJuTXBdNMk==");

    /**
     * Used by both parseConfig and logDebugConfig; parseConfig treats an empty result as no data
     * for that key.
     */
    public static String decryptValue(String encryptedValue) {
        return RSAUtils.decryptByPrivate(encryptedValue, privateKey);
    }

    /**
     * Returns an empty map for null or empty input. Each top-level key yields exactly one entry:
     * an empty list when its value is empty or decrypts to empty, otherwise the four strings from
     * parseItemGroup. Malformed outer JSON fails in the constructor, so the exception is printed
     * and the still-empty map is returned rather than an error.
     */
    public static Map<String, List<String>> parseConfig(String jsonObj) {
        Map<String, List<String>> map = new HashMap<>();

        if (TextUtils.isEmpty(jsonObj)) {
            return map;
        }

        try {
            JSONObject jobj = new JSONObject(jsonObj);
            Iterator<String> iterator = jobj.keys();

            String hashId;
            String encValue;
            String decValue;
            List<String> value;

            while (iterator.hasNext()) {
                hashId = iterator.next();
                encValue = jobj.optString(hashId);

                // A fresh list per key, so no two entries share a list.
                value = new ArrayList<>();

                if (!TextUtils.isEmpty(encValue)) {
                    decValue = decryptValue(encValue);

                    if (!TextUtils.isEmpty(decValue)) {
                        value.addAll(parseItemGroup(decValue));
                    }
                }

                // Stored even when the list is empty, so every key present in the input appears in
                // the result.
                map.put(hashId, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Returns four strings in a fixed order, each defaulting to an empty string when its key is
     * absent, so the positions line up whatever keys are missing. If decValue is not a JSON object
     * the exception is printed and an empty list comes back instead, which parseConfig stores as
     * is.
     */
    private static List<String> parseItemGroup(String decValue) {
        List<String> value = new ArrayList<>();

        try {
            // 按照约定的key拿值
            JSONObject cfg = new JSONObject(decValue);
            String firstValue = cfg.optString(StringDecoder.decode("VkZGf10="), "");
            String secondValue = cfg.optString(StringDecoder.decode("VkZGfVxL"), "");
            String thirdValue = cfg.optString(StringDecoder.decode("VkZGZVxRQlNA"), "");
            String fourthValue = cfg.optString(StringDecoder.decode("VkZGYVxQe1NN"), "");

            // Order of the adds fixes the index of each field in the list.
            value.add(firstValue);
            value.add(secondValue);
            value.add(thirdValue);
            value.add(fourthValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Does nothing outside debug mode. Each non-empty value is replaced in place by its decrypted
     * JSON object, then the whole object is logged as one string. Unlike parseConfig, a value
     * whose decrypted text is not JSON throws and ends the loop.
     */
    public static void logDebugConfig(String encValue) {
        if (!SceneAdSdk.isDebug()) {
            return;
        }

        if (TextUtils.isEmpty(encValue)) {
            // Empty input only logs a warning and stops here.
            LogUtils.logw(null, StringDecoder.decode("U09YV1RbUxZGUkVGWVdBVRZdRBZYQ1Ve"));
            return;
        }

        JSONObject obj;
        try {
            obj = new JSONObject(encValue);
            Iterator<String> iterator = obj.keys();
            String hashId;
            String encValue1;
            String decValue;
            while (iterator.hasNext()) {
                hashId = iterator.next();
                encValue1 = obj.optString(hashId);
                if (!TextUtils.isEmpty(encValue1)) {
                    decValue = decryptValue(encValue1);
                    JSONObject decObj = new JSONObject(decValue);
                    // Overwrites the encrypted string under the same key, so the logged output
                    // shows readable JSON where the ciphertext was.
                    obj.put(hashId, decObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the partly decrypted object is dropped and an empty object is
            // logged instead.
            obj = new JSONObject();
        }
        String jsonStr = obj.toString();
        LogUtils.logi(null, StringDecoder.decode("R0RfWE12VVVbU1N8RVZcEA==") + jsonStr);
    }
}
