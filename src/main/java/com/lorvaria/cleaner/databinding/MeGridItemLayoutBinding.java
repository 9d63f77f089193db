/*
 * Declares the binding type for the profile grid item layout. Static bind and inflate factories
 * return instances tied to R.layout.me_grid_item_layout, and a subclass supplies setItem.
 * imageView4 is exposed as a final field, and the bound MeGridItem sits in the bindable mItem
 * field that getItem returns.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.R;

import unnamed.MeGridItem;

public abstract class MeGridItemLayoutBinding extends ViewDataBinding {
    /**
     * Keeps the image view the subclass picked out of the layout. The local field count goes
     * unchanged to ViewDataBinding.
     */
    public MeGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
    }
    public static MeGridItemLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeGridItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MeGridItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.me_grid_item_layout);
    }
    @NonNull
    public static MeGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (MeGridItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_grid_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view in a
        // container.
        return (MeGridItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_grid_item_layout, null, false, bindingComponent);
    }
    /**
     * The item.
     */
    @Nullable
    public MeGridItem getItem() {
        // Null until setItem is called, or after setItem(null).
        return mItem;
    }

    /**
     * MeGridItemLayoutBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable MeGridItem Item);

    @NonNull
    public final ImageView imageView4;
    // variables
    @Bindable public MeGridItem mItem;
}
