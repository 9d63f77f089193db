/*
 * Holds typed references to the views of home_list_item_layout, where imageView6 is a Lottie
 * animation view, together with the HomeListItem they display. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.home_list_item_layout. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. Views are fixed at construction, and mItem is replaced only through the
 * abstract setItem.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem;
import com.lorvaria.cleaner.view.DINAlternateAnimTextView;

public abstract class HomeListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DINAlternateAnimTextView DINAlternateTextView;

  @NonNull
  public final LottieAnimationView imageView6;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * getItem reads this back exactly as stored; it is null before the first setItem.
   */
  @Bindable
  public HomeListItem mItem;

  /**
   * Receives views the subclass has already located; none of them is checked for null here.
   */
  public HomeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DINAlternateAnimTextView DINAlternateTextView, LottieAnimationView imageView6,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DINAlternateTextView = DINAlternateTextView;
    this.imageView6 = imageView6;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable HomeListItem item);

  @Nullable
  public HomeListItem getItem() {
    return mItem;
  }

  @NonNull
  public static HomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the parent only supplies layout params; with true, the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListItemLayoutBinding>inflateInternal(inflater, R.layout.home_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListItemLayoutBinding>inflateInternal(inflater, R.layout.home_list_item_layout, null, false, component);
  }

  public static HomeListItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from home_list_item_layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeListItemLayoutBinding)bind(component, view, R.layout.home_list_item_layout);
  }
}
