package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonUtils {

	public synchronized static Object fromJson2(TypeToken<?> token, String json) {
		return fromJsonInternal(token.getType(), json);
	}

	private synchronized static Object fromJsonInternal(Type type, String json) {
		try {
			if ((json != null) && !"".equals(json.trim())) {
				return new Gson().fromJson(json, type);
			}
		} catch (Exception e) {

		}
		return null;
	}

	public synchronized static String toJson3(Object src) {
		try {
			return (src == null) ? "" : new Gson().toJson(src);
		} catch (Exception e) {
			return "";
		}
	}
}
