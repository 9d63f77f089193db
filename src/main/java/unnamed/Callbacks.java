package unnamed;

import anetwork.channel.aidl.ParcelableInputStream;

import java.util.List;
import java.util.Map;

public class Callbacks
{
    public interface ResultCallback extends BaseCallback
    {
        void onResult(CallbackEvents.ResultEvent result, Object object);
    }

    public interface FinishedCallback extends BaseCallback
    {
        void onFinished(CallbackEvents.FinishedEvent result, Object object);
    }

    public interface InputStreamCallback extends BaseCallback
    {
        void onInputStreamGet(ParcelableInputStream result, Object object);
    }

    public interface ResponseCodeCallback extends BaseCallback
    {
        boolean onResponseCode(int code, Map<String, List<String>> headers, Object object);
    }

}
