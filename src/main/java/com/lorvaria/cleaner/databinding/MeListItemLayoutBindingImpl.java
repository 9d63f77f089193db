/*
 * Binds a MeListItem to a row. The icon goes to ivIcon through loadUrl, the title and description
 * go to two text views, and a separate indicator view is shown or hidden by the item's
 * isShowIndicator flag. A click on the root RelativeLayout calls the current item's itemClick.
 * ivEnter gets no bound value; it is only found by id and handed to the base class. setItem sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes both bits under the lock.
 */
package com.lorvaria.cleaner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.generated.callback.OnClickListener;

public class MeListItemLayoutBindingImpl extends MeListItemLayoutBinding implements com.lorvaria.cleaner.generated.callback.OnClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivEnter has no binding tag, so mapBindings finds it by id and puts it in slot 5, the
        // last of six.
        sViewsWithIds.put(R.id.iv_enter, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MeListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 is the root RelativeLayout, 1 the icon, 2 the title, 3 the description
        // text, 4 the indicator view and 5 ivEnter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Base-class order is ivEnter, ivIcon, tvTitle, taken from slots 5, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag used to find the view. ivEnter is skipped because it was found by
        // id, not by tag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs after mCallback4 exists, so the first pass, driven by bit 0x2, attaches it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 satisfies both the 0x3 and the 0x2 masks and replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and other ids return false. A value that is not a
        // MeListItem fails the cast.
        if (1 == variableId) {
            setItem((unnamed.MeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.MeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told on property id 1 before the rebind runs on a later frame.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setItem during the pass set bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        java.lang.String itemTitle = null;
        java.lang.Object itemIcon = null;
        int itemShowIndicatorVisibility = 0;
        unnamed.MeListItem item = mItem;
        boolean itemShowIndicator = false;

        // Example: isShowIndicator true gives VISIBLE. False, or a null item that leaves the flag
        // at its default false, gives GONE. A null item also leaves icon, title and description
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.getDesc()
                        itemDesc = item.getDesc();
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                        // read item.isShowIndicator()
                        itemShowIndicator = item.isShowIndicator();
                        // read item.getIcon()
                        itemIcon = item.getIcon();
                    }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowIndicator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.isShowIndicator() ? View.VISIBLE : View.GONE
            itemShowIndicatorVisibility = ((itemShowIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is passed as an Object, and it is null when no item is set.
            com.lorvaria.cleaner.adapter.BindingAdapter.loadUrl(this.ivIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
            // GONE takes the indicator out of layout, so the row leaves no gap for it.
            this.mboundView4.setVisibility(itemShowIndicatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full 0x2 pass: after setItem the flags are 0x1, and 0x1 & 0x2 is 0, so
            // the first listener stays.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        unnamed.MeListItem item = mItem;

        // mItem is read once into a local, so the null check and the call see the same item even
        // if setItem runs on another thread.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // A click with no item set does nothing. sourceId is not checked because this binding
            // has one callback, id 1.
            item.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isShowIndicator() ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): item.isShowIndicator() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
