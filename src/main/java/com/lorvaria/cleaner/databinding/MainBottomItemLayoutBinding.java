/*
 * Holds typed references to the icon and title views of main_bottom_item_layout and the
 * MainBottomItem they show. It creates instances by inflating that layout or by wrapping a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All inflate paths end in ViewDataBinding.inflateInternal
 * and both bind paths in ViewDataBinding.bind, each with R.layout.main_bottom_item_layout. setItem
 * is abstract, so a subclass decides how a new item reaches the views.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.style3.bean.MainBottomItem;

public abstract class MainBottomItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * getItem returns this as stored; it is null until an item is set.
   */
  @Bindable
  public MainBottomItem mItem;

  /**
   * Only the two views are stored here; the local field count and component go to ViewDataBinding
   * unchanged.
   */
  public MainBottomItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MainBottomItem item);

  @Nullable
  public MainBottomItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBottomItemLayoutBinding>inflateInternal(inflater, R.layout.main_bottom_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the root view gets no layout params from a parent.
    return ViewDataBinding.<MainBottomItemLayoutBinding>inflateInternal(inflater, R.layout.main_bottom_item_layout, null, false, component);
  }

  public static MainBottomItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBottomItemLayoutBinding)bind(component, view, R.layout.main_bottom_item_layout);
  }
}
