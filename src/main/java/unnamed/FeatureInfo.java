package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 功能模块信息
 */
public class FeatureInfo {

    private List featureItems = new ArrayList();

    public void addFeature(FeatureItem item) {
        featureItems.add(item);
    }

    public List getFeatureItems() {
        return featureItems;
    }

    @Override
    public String toString() {
        return "{ FeatureInfo : mFeatureInfoItems = " + featureItems + " }";
    }

    /**
     * 描述 Feature 信息项
     */
    public static class FeatureItem {

        private String key;
        private String value;
        private String condition;

        public String getCondition() {
            return condition;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }


        @Override
        public String toString() {
            return "{ FeatureItem : mKey = " + key + "; " +
                    "mValue = " + value + " ;" +
                    "mCondition = " + condition + " }";
        }
    }
}
