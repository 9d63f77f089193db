package unnamed;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;

import org.json.JSONObject;

public class ParsedResponseTask implements Runnable {

    public final JSONObject response;
    public final MainThreadSuccessListener listener;

    public ParsedResponseTask(MainThreadSuccessListener mainThreadSuccessListener, JSONObject response) {
        this.listener = mainThreadSuccessListener;
        this.response = response;
    }


    @Override
    public void run() {
        if (listener.callback != null) {
            ResponseModel model;
            try {
                ParameterizedType type = (ParameterizedType) listener.callback.getClass().getGenericInterfaces()[0];
                model = (ResponseModel) JSON.parseObject(response.toString(), type.getActualTypeArguments()[0]);
            } catch (Exception e) {
                model = JSON.parseObject(response.toString(), ResponseModel.class);
            }
            listener.callback.onSuccess(model);
        }
    }
}
