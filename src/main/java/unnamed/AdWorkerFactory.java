package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.core.AdWorker;

public interface AdWorkerFactory {

    @NonNull
    AdWorker createWorker(@NonNull Context context, @NonNull WorkerHost host);
}
