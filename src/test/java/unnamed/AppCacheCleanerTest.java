package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCacheCleanerTest {

    @Test
    public void clearingACacheTheSystemRefusesStillAnswersTheCaller() {
        final int[] answers = new int[1];
        AppCacheCleaner.CleanCallback callback = new AppCacheCleaner.CleanCallback() {
            @Override
            public void onSizeResult(AppCacheInfo appCacheInfo, boolean succeeded) {
            }

            @Override
            public void onComplete() {
                answers[0]++;
            }
        };

        // the PackageManager method is not found (its name is a hidden string), as on a system without it
        AppCacheCleaner.clearAppCache(RuntimeEnvironment.getApplication(), "com.example.music", callback);
        AppCacheCleaner.clearAllAppCache(RuntimeEnvironment.getApplication(), callback);

        assertEquals(2, answers[0]);
    }
}
