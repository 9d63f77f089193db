package unnamed;

public class StringUtils3 {
    /**
     * 删除尾部指定的字符
     *
     * @param text         字符串
     * @param stripChars   指定的字符
     */
    public static String trimTrailing(String text, char[] stripChars) {
        int lastIndex = text.length() - 1;
        while (lastIndex >= 0) {
            if (!containsChar(text.charAt(lastIndex), stripChars)) {
                return text.substring(0, lastIndex + 1);
            }
            lastIndex--;
        }
        return "";
    }

    private static boolean containsChar(char target, char[] stripChars) {
        for (char c : stripChars) {
            if (target == c) {
                return true;
            }
        }
        return false;
    }
}
