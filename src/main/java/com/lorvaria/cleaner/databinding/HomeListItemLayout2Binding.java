/*
 * Holds typed references to the views of the home_list_item_layout2 layout and the HomeListItemV2
 * they show, and creates instances from a LayoutInflater or from an existing view. Every inflate
 * overload that lacks a component fills in DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with R.layout.home_list_item_layout2. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The view fields are final and set once in the
 * constructor, while mItem changes only through the abstract setItem.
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
import com.lorvaria.cleaner.view.DINAlternateAnimTextView;

import unnamed.HomeListItemV2;

public abstract class HomeListItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final DINAlternateAnimTextView DINAlternateTextView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  /**
   * getItem returns this as stored, so it is null until setItem is first called.
   */
  @Bindable
  public HomeListItemV2 mItem;

  /**
   * A subclass passes in the views it has already found in the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  public HomeListItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DINAlternateAnimTextView DINAlternateTextView, ImageView imageView6, ImageView ivIcon,
      TextView score, TextView textView7, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DINAlternateTextView = DINAlternateTextView;
    this.imageView6 = imageView6;
    this.ivIcon = ivIcon;
    this.score = score;
    this.textView7 = textView7;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable HomeListItemV2 item);

  @Nullable
  public HomeListItemV2 getItem() {
    return mItem;
  }

  @NonNull
  public static HomeListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListItemLayout2Binding>inflateInternal(inflater, R.layout.home_list_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<HomeListItemLayout2Binding>inflateInternal(inflater, R.layout.home_list_item_layout2, null, false, component);
  }

  public static HomeListItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeListItemLayout2Binding)bind(component, view, R.layout.home_list_item_layout2);
  }
}
