package unnamed;

import anetwork.channel.NetworkEvent;
import anetwork.channel.NetworkListener;
import anetwork.channel.aidl.ParcelableInputStream;

import java.util.List;
import java.util.Map;

public class Callbacks
{
    public interface ResultCallback extends NetworkListener
    {
        void onResult(NetworkEvent.ProgressEvent result, Object object);
    }

    public interface FinishedCallback extends NetworkListener
    {
        void onFinished(NetworkEvent.FinishEvent result, Object object);
    }

    public interface InputStreamCallback extends NetworkListener
    {
        void onInputStreamGet(ParcelableInputStream result, Object object);
    }

    public interface ResponseCodeCallback extends NetworkListener
    {
        boolean onResponseCode(int code, Map<String, List<String>> headers, Object object);
    }

}
