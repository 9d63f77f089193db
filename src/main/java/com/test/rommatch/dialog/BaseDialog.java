/*
 * Serves as a base for dialogs built on DialogFragment: subclasses supply a layout id, an init
 * step and a click handler keyed by view id. show(String) adds the dialog through the fragment
 * manager of a weakly held activity. onViewCreated runs the subclass init, and taps on registered
 * views pass through onClick(View) to onClick(int). Lifecycle and click events are also reported
 * to the Sensors analytics helpers, and setDimAmount and setSize do nothing when the dialog or its
 * window is absent.
 */
package com.test.rommatch.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;

public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

  /**
   * Held weakly so the dialog does not keep the activity alive; only the one-argument constructor
   * sets it, so an instance made with the no-argument constructor cannot be shown through
   * show(String).
   */
  private WeakReference<FragmentActivity> mActivity;

  public BaseDialog() {
  }

  public BaseDialog(FragmentActivity activity) {
    mActivity = new WeakReference<>(activity);
  }

  public interface ActionListener {
    void onNegative();

    void onPositive();
  }

  /**
   * Stays null until setOnActionListener is called, so subclasses check it before use.
   */
  public ActionListener mOnActionListener;

  public void setOnActionListener(ActionListener listener) {
    this.mOnActionListener = listener;
  }

  public abstract int getLayoutId();

  public abstract void init(View contentView);

  /**
   * Receives the id of whichever view, registered through setOnClickListener(int), was tapped.
   */
  public abstract void onClick(@IdRes int viewId);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it must be requested
    // before content is set, which is why it happens while the view is created.
    getDialog().requestWindowFeature(1);
    View inflate = inflater.inflate(getLayoutId(), container);
    return inflate;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Retrieve a reference to a view contained in this dialog having the given id. Similar to
   * findViewById
   */
  @Nullable
  public final <T extends View> T findViewById(@IdRes int id) {
    // Returns null before onCreateView has produced a view or after it is destroyed.
    if (getView() == null) {
      return null;
    }
    return getView().findViewById(id);
  }

  /**
   * background translucent
   */
  public void setDimAmount(float amount) {
    if (getDialog() == null) return;
    Window window = getDialog().getWindow();
    if (window == null) return;
    window.setDimAmount(amount);
  }

  /**
   * set background color
   */
  public void setBackgroundColor(@ColorInt int color) {
    Window window = getDialog().getWindow();
    if (window == null) return;
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  /**
   * set window size
   */
  public void setSize(int width, int height) {
    if (getDialog() == null) return;
    Window window = getDialog().getWindow();
    if (window == null) return;
    window.setLayout(width, height);
  }

  /**
   * Works only once the view exists, so subclasses call it from init; an id not found in the
   * layout is skipped silently.
   */
  public void setOnClickListener(@IdRes int itemId) {
    View view = findViewById(itemId);
    if (view == null) return;
    view.setOnClickListener(this);
  }

  public void show(String tag) {
    // Does nothing if no activity was given, if it has been collected, or if dismiss has cleared
    // the reference.
    if (mActivity != null && mActivity.get() != null) {
      FragmentManager fm = mActivity.get().getSupportFragmentManager();
      FragmentTransaction beginTransaction = fm.beginTransaction();
      beginTransaction.add(this, tag);
      // Allowing state loss lets the add go through even after the activity saved its state,
      // though the dialog may then not come back on restore.
      beginTransaction.commitAllowingStateLoss();
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
    // init runs here, after inflation, so the subclass's view lookups succeed.
    init(view);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  public void dismiss() {
    if (mActivity != null) {
      // After this, show(String) on the same instance does nothing.
      mActivity.clear();
    }
    dismissAllowingStateLoss();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // The subclass handles the tap before it is reported to the analytics SDK.
    onClick(v.getId());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public String getCustomTag() {
    return getClass().getSimpleName();
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }
}
