package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.obraren.sceneadsdk.base.net.BaseModel;

import org.json.JSONObject;

/**
 * Sends a request of a {@link BaseApi} and hands its answer on: the raw JSON to the optional
 * JSON consumer, then the answer parsed into the model class (empty on failure).
 */
public final class RequestHelper {

    private RequestHelper() {
    }

    public static <T extends BaseModel> void sendRequest(BaseApi api, Object tag, int method, String url, Class<T> clazz,
                                                         @Nullable Consumer<JSONObject> jsonConsumer,
                                                         @NonNull Consumer<Optional<T>> consumer) {
        api.requestBuilder()
                .setUrl(url)
                .setMethod(method)
                .setListener(response -> {
                    if (jsonConsumer != null) {
                        jsonConsumer.accept(response);
                    }
                    T model = response == null ? null : JSON.parseObject(response.toString(), clazz);
                    consumer.accept(Optional.ofNullable(model));
                })
                .setErrorListener(error -> consumer.accept(Optional.<T>empty()))
                .build()
                .sendEncrypted();
    }
}
