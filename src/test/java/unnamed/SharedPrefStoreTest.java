package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device id goes to its own prefs file, the rest to the shared one; arrays as lines. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefStoreTest {

    @Test
    public void storesByKeyInTheRightFile() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefStore store = new SharedPrefStore(app, "device_prefs");

        store.writeString("device_id", "d-1");
        store.writeString("openudid", "u-1");
        store.writeString("empty", "");
        store.writeArray("ids", new String[] {"x", "y"});

        assertEquals("d-1", app.getSharedPreferences("device_prefs", Context.MODE_PRIVATE).getString("device_id", null));
        assertFalse(app.getSharedPreferences("snssdk_openudid", Context.MODE_PRIVATE).contains("device_id"));
        assertEquals("u-1", store.readString("openudid"));
        assertNull("an empty value is not written", store.readString("empty"));
        assertArrayEquals(new String[] {"x", "y"}, store.readArray("ids"));

        store.removeKey("device_id");
        assertNull(store.readString("device_id"));
    }
}
