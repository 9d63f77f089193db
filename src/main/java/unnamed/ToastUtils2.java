package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {
  private static Toast toast;

  public static Toast getToast() {
    return toast;
  }

  public static Toast setToast(Toast toast) {
    ToastUtils2.toast = toast;
    return toast;
  }

  public static Toast makeToastRes(Context context, @StringRes int res, int duration) {
    return makeToast(context, context.getResources().getText(res), duration);
  }

  // API 25 下需要对Toast做额外处理
  public static Toast makeToast(Context context, CharSequence text, int duration) {
    Toast toast = Toast.makeText(context, text, duration);
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      ToastCompat.hook(toast);
    }
    return toast;
  }

  public static void showToast(final Context context, final String msg) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (getToast() == null) {
          synchronized (ToastUtils2.class) {
            if (getToast() == null) {
              setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
              if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.hook(getToast());
              }
            }
          }
        }
        getToast().setDuration(Toast.LENGTH_LONG);
        getToast().setText(msg);
        getToast().show();
      }
    }, false);
  }

  public static void showToastWithDuration(final Context context, final String msg, final boolean isLong) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (getToast() == null) {
          synchronized (ToastUtils2.class) {
            if (getToast() == null) {
              setToast(Toast.makeText(context.getApplicationContext(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
              if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.hook(getToast());
              }
            }
          }
        }
        getToast().setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        getToast().setText(msg);
        getToast().show();
      }
    }, false);
  }
}
