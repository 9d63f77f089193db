package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.google.gson.annotations.SerializedName;

public class ClassifyTabsResponse extends CommonResponse {
    @SerializedName("data")
    private CmGameClassifyTabsInfo tabsInfo;

    /**
     * 获取tabs列表数据
     */
    public CmGameClassifyTabsInfo getTabsInfo() {
        return tabsInfo;
    }
}
