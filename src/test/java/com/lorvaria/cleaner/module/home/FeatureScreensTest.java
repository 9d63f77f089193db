package com.lorvaria.cleaner.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.resultpage.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.resultpage.ResultPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import unnamed.AppCleaner;
import unnamed.AppPreferences;
import unnamed.FileSizeFormatter;
import unnamed.JunkCleanManager;

/** The feature screens reached from home: result pages, the new junk clean and the new speed-up. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the JVM host answers no memory for a process (a device always does), so the app scans
        // of the memory boost see no running process: the test's apps are installed, not running
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(new ArrayList<>());
        // the boost engine is one per process; each test has a new Application
        Field engine = AppCleaner.class.getDeclaredField("instance");
        engine.setAccessible(true);
        engine.set(null, null);
    }

    @Test
    public void eachResultPageOpenedByItsIntentShowsItsResult() {
        // the @Autowired names; no launch source is given, as on every path of the app
        Intent intent = new Intent().putExtra("KEY_RESULT_TYPE", 0).putExtra("key_tip", "done");
        Activity page = Robolectric.buildActivity(ResultPageActivity.class,
                new Intent(intent).setClass(app, ResultPageActivity.class)).setup().get();
        assertEquals("清理完成", ((TextView) page.findViewById(R.id.tv_result_title)).getText().toString());

        Activity newPage = Robolectric.buildActivity(NewResultPageActivity.class,
                new Intent(intent).setClass(app, NewResultPageActivity.class)).setup().get();
        assertFalse(newPage.isFinishing());
        assertEquals(View.VISIBLE, newPage.findViewById(R.id.view_result_tips).getVisibility());
    }

    @Test
    public void newJunkPageFinishesTheBigFileTypeOnAFirstUse() throws Exception {
        File big = new File(Environment.getExternalStorageDirectory(), "movies/big.mp4");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(150L * 1024 * 1024); // sparse: the length is what the scan reads
        }
        // behind the ignore list's hidden asset name, which loadIgnoredPackages reads first
        Field ignored = JunkCleanManager.class.getDeclaredField("ignoredPackages");
        ignored.setAccessible(true);
        ignored.set(JunkCleanManager.getInstance(app), new HashMap<String, String>());

        NewJunkCleanActivity page = Robolectric.buildActivity(NewJunkCleanActivity.class).setup().get();
        ViewGroup rows = page.findViewById(R.id.ll_junk_types);
        View bigRow = rows.getChildAt(5); // the default groups' last type, big files
        assertEquals(app.getString(R.string.junk_clean_group_big_file),
                ((TextView) bigRow.findViewById(R.id.tv_type_name)).getText().toString());
        waitFor(() -> bigRow.findViewById(R.id.iv_type_done).getVisibility() == View.VISIBLE);
        assertEquals(FileSizeFormatter.formatSize(big.length()),
                ((TextView) bigRow.findViewById(R.id.tv_type_size)).getText().toString());
        big.delete();
    }

    @Test
    public void junkScanReportsItsEndOnlyAfterTheApkResult() throws Exception {
        JunkCleanManager junk = JunkCleanManager.getInstance(app);
        Field ignored = JunkCleanManager.class.getDeclaredField("ignoredPackages");
        ignored.setAccessible(true);
        ignored.set(junk, new HashMap<String, String>());
        StringBuilder heard = new StringBuilder();
        Handler page = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                heard.append(msg.what == 10001 ? "result;" : msg.what == 10002 ? "end;" : "");
            }
        };
        AppPreferences.updateFunctionCount(app, false); // not a first use: the big files are reported

        junk.startScan(page, Arrays.asList(IJunkType.APK_FILE, IJunkType.BIG_FILE));
        Thread.sleep(500); // the big-file thread and the apk search end on their own threads
        waitFor(() -> heard.toString().contains("end;"));

        assertEquals("result;result;end;", heard.toString());
        junk.unregisterHandler(page);
        // the results are kept for five minutes: the first-use test must scan for itself
        junk.getScanResultMap().clear();
    }

    @Test
    public void newQuickenPageGoesFromItsScanToItsFinishView() throws Exception {
        CommonApp.get().init(app); // the start's init, which LastRunTimes reads its store through
        for (String pkg : new String[]{"com.example.music", "com.example.maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        NewQuickenActivity page = Robolectric.buildActivity(NewQuickenActivity.class).setup().get();
        QuickenModel model = new ViewModelProvider(page).get(QuickenModel.class);
        for (int i = 0; i < 500 && model.getAppList().getValue() == null; i++) {
            Thread.sleep(10); // the running apps are read on a worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, model.getAppList().getValue().size());
        waitFor(page::isFinishing); // the finish animation ends the page
        assertEquals(View.GONE, page.findViewById(R.id.boost_scan_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.boosting_view).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.animation_finish_view).getVisibility());
        assertEquals("2款", ((TextView) page.findViewById(R.id.boost_scan_view)
                .findViewById(R.id.tv_software)).getText().toString());
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
