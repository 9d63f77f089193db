package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

public class HuaweiPermissionChecker extends PermissionCheckerBase {

    private IBinder holdService;
    private Context context;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public HuaweiPermissionChecker(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                holdService = (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class)
                        .invoke(null, "com.huawei.permissionmanager.service.holdservice");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public int checkPermission(int permissionId) {
        int status = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return status;
        }

        switch (permissionId) {
            case 4:
                status = getAutoStartStatus();
                break;
            case 1:
                status = queryHoldService(16);
                break;
            case 18:
                status = queryHoldService(4);
                break;
            case 24:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    status = queryHoldService(8);
                }
                break;
            case 35:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    status = queryHoldService(8388608);
                }
                break;
            case 11:
                status = queryHoldService(2);
                break;
            case 34:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    status = queryHoldService(2097152);
                }
                break;
            case 20:
                status = queryHoldService(8192);
                break;
            case 21:
                status = queryHoldService(1);
                break;
            case 16:
                status = queryHoldService(32);
                break;
            case 14:
                status = queryHoldService(4);
                break;
            case 13:
                status = queryHoldService(262144);
                break;
            case 12:
                status = queryHoldService(32768);
                break;
            case 26:
                status = queryHoldService(16777216);
                break;
            case 22:
                status = queryHoldService(16384);
                break;
            case 30:
                status = queryHoldService(128);
                break;
            case 27:
            case 28:
                status = queryHoldService(2048);
                break;
            case 10:
                status = queryHoldService(64);
                break;
            case 23:
                status = queryHoldService(131072);
                break;
            case 29:
                status = queryHoldService(1024);
                break;
            case 7:
                status = queryHoldService(33554432);
                break;
            case 44:
                // answered directly, without asking the base checker
                return 0;
            case 100:
                if (!isPowerSettingEnabled(context)) {
                    status = -1;
                }
                break;
            case 32:
                if (!canShowOnLockScreen(context)) {
                    status = -1;
                }
                break;
        }
        if (status == 0) {
            int status2 = super.checkPermission(permissionId);
            if (status2 != 0xfffffffe) {
                status = status2;
            }
        }
        return status;
    }

    private int getAutoStartStatus() {
        return PrefsHelper.getInstance(context).getBoolean("cm_permission_auto_start", false) ?
                0 : -1;
    }

    private int queryHoldService(int permissionId) {
        if (holdService == null) {
            return 0;
        }
        Parcel parcelRequest = Parcel.obtain();
        Parcel parcelReply = Parcel.obtain();
        int status = 0;
        try {
            parcelRequest.writeInterfaceToken("com.huawei.permission.IHoldService");
            parcelRequest.writeInt(android.os.Process.myUid());
            parcelRequest.writeInt(android.os.Process.myPid());
            parcelRequest.writeInt(permissionId);
            parcelRequest.writeString(null);
            holdService.transact(0x7, parcelRequest, parcelReply, 0);
            parcelReply.readException();
            int result = parcelReply.readInt();

            if (result == 2) {
                status = -1;
            } else if (result == 3) {
                status = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        } finally {
            parcelRequest.recycle();
            parcelReply.recycle();
        }
        return status;
    }

}
