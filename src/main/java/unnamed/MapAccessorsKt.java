package unnamed;

import java.util.Map;

public final class MapAccessorsKt {

    public static Map getFirstMap(MapHolder mapHolder) {
        return mapHolder.getFirst();
    }

    public static Map getSecondMap(MapHolder mapHolder) {
        return mapHolder.getSecond();
    }

    public static Map getThirdMap(MapHolder mapHolder) {
        return mapHolder.getThird();
    }

    public static Map getFourthMap(MapHolder mapHolder) {
        return mapHolder.getFourth();
    }

}
