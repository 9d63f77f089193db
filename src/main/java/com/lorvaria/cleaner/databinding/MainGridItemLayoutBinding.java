/*
 * Declares the binding type for the main grid item layout. Static bind and inflate factories
 * return instances tied to R.layout.main_grid_item_layout, and a subclass supplies setItem. The
 * image view is exposed as a final field, and the bound MainGridItem is kept in the bindable mItem
 * field, which getItem reads back.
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
import com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem;

public abstract class MainGridItemLayoutBinding extends ViewDataBinding {
    /**
     * Receives the image view the subclass already picked out of the layout and keeps it for
     * callers. The local field count goes straight to ViewDataBinding.
     */
    public MainGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
    }
    public static MainGridItemLayoutBinding bind(@NonNull View view) {
        // Uses the application-wide default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGridItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MainGridItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.main_grid_item_layout);
    }
    @NonNull
    public static MainGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the inflated view is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (MainGridItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_grid_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a parent itself.
        return (MainGridItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_grid_item_layout, null, false, bindingComponent);
    }
    /**
     * The item.
     */
    @Nullable
    public MainGridItem getItem() {
        // Null until setItem runs, and null again after setItem(null).
        return mItem;
    }

    /**
     * MainGridItemLayoutBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable MainGridItem Item);

    @NonNull
    public final ImageView imageView4;
    // variables
    @Bindable public MainGridItem mItem;
}
