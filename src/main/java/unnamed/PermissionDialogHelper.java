/*
 * Shows a dialog explaining a denied permission and offering to open the app's system settings
 * page. Only the phone-state and external-storage-write permissions produce a message; phone state
 * wins when both are denied, and any other list shows nothing. Both buttons report the click to
 * analytics; the cancel button does nothing else, and the dialog dismisses itself as usual.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.cmgame.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PermissionDialogHelper {

    public static void showPermissionDialog(Context context, List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            return;
        }
        String tips = null;
        if (deniedPermissions.contains("android.permission.READ_PHONE_STATE")) {
            tips = context.getResources().getString(R.string.cmgame_sdk_lacked_imei_permission_tips);
        } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            tips = context.getResources().getString(R.string.cmgame_sdk_lacked_storage_permission_tips);
        }
        // Empty when neither handled permission was denied or the chosen string resource is empty;
        // no dialog is shown then.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(tips);
        dialog.setPositiveButton(R.string.cmgame_sdk_go_to_detail_settings, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens the system app-details screen for this package through a package-scheme
                // URI, where the user can grant the permission.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.show();
    }
}
