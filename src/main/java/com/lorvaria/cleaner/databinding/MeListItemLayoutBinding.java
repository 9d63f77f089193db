/*
 * Declares the binding type for the profile list row layout. Static bind and inflate factories
 * return instances tied to R.layout.me_list_item_layout, and a subclass supplies setItem. ivEnter,
 * ivIcon and tvTitle are exposed as final fields, and the bound MeListItem is kept in the bindable
 * mItem field that getItem returns.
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

import unnamed.MeListItem;

public abstract class MeListItemLayoutBinding extends ViewDataBinding {
    /**
     * Argument order is ivEnter, ivIcon, tvTitle. The subclass must pass the views in this order
     * or the fields point at the wrong views.
     */
    public MeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEnter,
        ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnter = ivEnter;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
    public static MeListItemLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeListItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MeListItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.me_list_item_layout);
    }
    @NonNull
    public static MeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot chooses whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (MeListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller adds the returned root view itself.
        return (MeListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_list_item_layout, null, false, bindingComponent);
    }
    /**
     * The item.
     */
    @Nullable
    public MeListItem getItem() {
        // Null until setItem runs, or after setItem(null).
        return mItem;
    }

    /**
     * MeListItemLayoutBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable MeListItem Item);

    /**
     * Located by id only; no item value is ever written to it.
     */
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable public MeListItem mItem;
}
