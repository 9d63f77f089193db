package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvaria.base.CommonApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The task runs under the lock file in the app's files folder and lets the lock go after. */
@RunWith(RobolectricTestRunner.class)
public class LockTaskTest {

    @Test
    public void runsUnderTheLockFileAndReleasesIt() {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);

        new LockTask(new File(app.getFilesDir(), "plugin.dy").getPath()).run();

        File lockFile = new File(app.getFilesDir(), "comm/locks/.dy_lock");
        assertTrue(lockFile.exists());
        FileLocker other = new FileLocker();
        other.open(lockFile.getPath());
        assertTrue("the lock is free again", other.acquireWithTimeout(false, 0, 0));
        other.close();
    }

    @Test
    public void taskMadeForTheLockRunsEvenWithoutAnInterruptHandler() {
        final boolean[] ran = new boolean[1];

        TaskLock.FACTORY.createTask(() -> ran[0] = true, null).run();

        assertTrue(ran[0]);
    }
}
