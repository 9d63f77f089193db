/*
 * Binds a MainBottomItem to a layout whose RecyclerView shows the item's data list; the icon and
 * title views are only located by id and handed to the base class. The public constructor maps the
 * view tree into a four-slot array, and the private one picks the views out of it and then calls
 * invalidateAll. setItem or setVariable stores the item and sets a dirty bit. executeBindings
 * later takes the bits under the lock and passes the list to setupRecycleAdapter for the
 * RecyclerView.
 */
package com.lorvaria.cleaner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.R;

public class MainBottomItemLayoutBindingImpl extends MainBottomItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Icon and title carry no binding expressions, so mapBindings finds them by id and puts
        // them in slots 2 and 3 of the bindings array.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public MainBottomItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 and 3 the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBottomItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means every binding must be redone, which
                // covers the item bit 0x1. This also replaces the field's all-ones starting value
                // during construction.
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
        // Only variable id 1 is accepted, and any other id returns false. A value that is not a
        // MainBottomItem fails the cast.
        if (1 == variableId) {
            setItem((com.lorvaria.cleaner.module.home.index.style3.bean.MainBottomItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvaria.cleaner.module.home.index.style3.bean.MainBottomItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change on property id 1. requestRebind then schedules
        // executeBindings for a later frame instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field whose change
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setItem that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter.Item> mItemDataArrayList = null;
        com.lorvaria.cleaner.module.home.index.style3.bean.MainBottomItem item = mItem;

        // Example: after construction the flags are 0x2, and after setItem they are 0x1. Both AND
        // with 0x3 to a nonzero value, so the list is read. A null item leaves the list null, and
        // that null is still passed below.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.getDataArrayList()
                        mItemDataArrayList = item.getDataArrayList();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvaria.cleaner.adapter.BindingAdapter.setupRecycleAdapter(this.mboundView1, mItemDataArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
