package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

/**
 * Asks the config server for the product list config (its entries by type, such as the pull-back
 * config), through the app's remote config client.
 */
public final class ProductConfigRequest {

    private static final String PRODUCT_CONFIG_KEY = "product_list_config";

    private static final ProductConfigRequest INSTANCE = new ProductConfigRequest();

    private ProductConfigRequest() {
    }

    public static ProductConfigRequest getInstance() {
        return INSTANCE;
    }

    public void requestConfig(IResponse<JSONObject> response) {
        RemoteConfigClient.getInstance().request(PRODUCT_CONFIG_KEY, response);
    }
}
