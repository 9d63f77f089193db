package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CachedInfo {
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;
}
