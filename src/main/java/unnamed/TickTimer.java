package unnamed;

import android.os.CountDownTimer;

import com.annimon.stream.function.IntConsumer;

import java.util.concurrent.TimeUnit;

public class TickTimer {

    private CountDownTimer timer;
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5l);

    private TickTimer(IntConsumer tickCallback) {
        timer = new CountDownTimer(TIMEOUT_MILLIS, 500) {
            @Override public void onTick(long millisUntilFinished) {
                tickCallback.accept(0);
            }

            @Override public void onFinish() {
            }
        };

        timer.start();
    }

    public static TickTimer  create(IntConsumer tickCallback) {
        return new TickTimer(tickCallback);
    }

    public void cancel() {
        if (timer == null) {
            return;
        }

        timer.cancel();
    }
}
