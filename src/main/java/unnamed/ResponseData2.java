package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ResponseData2 {
    public ArrayList<String> stringList;
    public ArrayList<HashMap<String, Object>> mapList;
    public ResponseData2() {
        stringList = new ArrayList<>();
        mapList = new ArrayList<>();
    }
}
