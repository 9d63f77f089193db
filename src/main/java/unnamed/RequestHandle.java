package unnamed;

import com.android.volley.Request;

/**
 * Handle of a request put on the queue; {@link #cancel()} drops it before its answer arrives.
 */
public final class RequestHandle {

    private final Request<?> mRequest;

    private RequestHandle(Request<?> request) {
        mRequest = request;
    }

    public static RequestHandle of(Request<?> request) {
        return new RequestHandle(request);
    }

    public void cancel() {
        mRequest.cancel();
    }
}
