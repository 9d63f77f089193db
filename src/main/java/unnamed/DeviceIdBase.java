package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads device ids from a phone maker's id service: binds the service that
 * {@link #createServiceIntent()} names, when {@link #isServiceInstalled()}, and asks the bound
 * binder for the ids through {@link #buildIdsResult(IBinder)}. The OAID is the primary id. Binding
 * waits for the service, so the getters are called off the main thread.
 */
public class DeviceIdBase {

    private static final long BIND_TIMEOUT_SECONDS = 3;

    protected final Context context;
    protected final Context mContext;
    protected String packageName;

    public DeviceIdBase(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public boolean isServiceInstalled() {
        return false;
    }

    public Intent createServiceIntent() {
        return null;
    }

    public IdResult buildIdsResult(IBinder binder) {
        return new IdResult();
    }

    public String getOaid() {
        IdResult ids = loadIds();
        return ids == null ? null : ids.primaryId;
    }

    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getSerialNumber() {
        return null;
    }

    private IdResult loadIds() {
        Intent intent = isServiceInstalled() ? createServiceIntent() : null;
        if (intent == null) {
            return null;
        }
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            IBinder binder = binders.poll(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return binder == null ? null : buildIdsResult(binder);
        } catch (InterruptedException | RuntimeException e) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Calls the id service: writes the interface token and the string arguments, transacts
     * {@code code} and reads the answer string; null when the call fails.
     */
    protected String callService(String idName, IBinder binder, String descriptor, int code, String... args) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            return null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public static class IdResult {
        public String primaryId;
        public String secondaryId;
        public String auxiliaryId;
    }
}
