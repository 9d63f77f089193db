package unnamed;

public class LogTagHolder {

    public static String prefix = "";
}
