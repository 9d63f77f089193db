package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdWorkerFactory {

    @NonNull
    AdWorker createWorker(@NonNull Context context, @NonNull WorkerHost host);
}
