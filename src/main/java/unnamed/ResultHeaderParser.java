package unnamed;

import android.text.TextUtils;

public final class ResultHeaderParser {
    public long time = 0L;
    public int result = 0;
    public static ResultHeaderParser parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        final String[] split = text.split("\r\n");
        final ResultHeaderParser response = new ResultHeaderParser();
        if (split == null || split.length < 3) {
            return null;
        }
        if (!split[0].contains("[common]")) {
            return null;
        }
        if (split[1].startsWith("result=")) {
            String code = split[1].substring("result=".length()).trim();
            try {
                response.result = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                Logger3.logException(e);
            }
        } else {
            return null;
        }
        if (split[2].startsWith("time=")) {
            String time = split[2].substring("time=".length()).trim();
            try {
                response.time = Long.parseLong(time);
            } catch (NumberFormatException e) {
                Logger3.logException(e);
            }
        } else {
            return null;
        }
        return response;
    }


}
