package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {

	public static String format(String jsonStr) {
		try{
			if (null == jsonStr || "".equals(jsonStr)) {
				return "";
			}
			StringBuilder sb = new StringBuilder();
			char last = '\0';
			char current = '\0';
			int indent = 0;
			boolean isInQuotationMarks = false;
			boolean isEscaped = false;
			for (int i = 0; i < jsonStr.length(); i++) {
				last = current;
				isEscaped = last == '\\' && !isEscaped;
				current = jsonStr.charAt(i);
				switch (current) {
				case '"':
					if (!isEscaped){
						isInQuotationMarks = !isInQuotationMarks;
					}
					sb.append(current);
					break;
				case '{':
				case '[':
					sb.append(current);
					if (!isInQuotationMarks) {
						sb.append('\n');
						indent++;
						appendIndent(sb, indent);
					}
					break;
				case '}':
				case ']':
					if (!isInQuotationMarks) {
						sb.append('\n');
						indent--;
						appendIndent(sb, indent);
					}
					sb.append(current);
					break;
				case ',':
					sb.append(current);
					if (last != '\\' && !isInQuotationMarks) {
						sb.append('\n');
						appendIndent(sb, indent);
					}
					break;
				default:
					sb.append(current);
				}
			}
			return sb.toString();
		} catch (Exception e) { }
		return "";
	}

	private static void appendIndent(StringBuilder sb, int indent) {
		try{
			for (int i = 0; i < indent; i++) {
				sb.append('\t');
			}
		} catch (Exception e) { }
	}

	public static String getStringOrNull(JSONObject json, String key) throws JSONException {
		return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
	}

}
