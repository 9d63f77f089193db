package unnamed;

public class AdConstants2 {

    public final static String VERSION_CODE = "1";

    public final static int TIMEOUT_MILLIS = 300000;

}
