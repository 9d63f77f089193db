package unnamed;

public class CallbackDispatcher {

    public static <T> void dispatchSuccess(final Callback<T> callback, final T data) {
        if (callback != null) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(data);
                }
            });
        }
    }

    public static void dispatchFail(final Callback<?> callback, final String reason) {
        if (callback != null) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(reason);
                }
            });
        }
    }

}
