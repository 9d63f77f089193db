/*
 * Binds a MainGridItem to a grid cell. executeBindings loads the item's image into imageView4 and
 * writes its title and title tag into two text views, and a click on the root ConstraintLayout
 * calls the item's itemClick. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. The image and
 * texts follow either bit, while the click listener is attached only on a 0x2 pass, because it
 * reads mItem when the click happens. The lock on this guards the dirty flags between the setters
 * and the bind pass.
 */
package com.lorvaria.cleaner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.generated.callback.OnClickListener;

public class MainGridItemLayoutBindingImpl extends MainGridItemLayoutBinding implements com.lorvaria.cleaner.generated.callback.OnClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is found by its binding tag, so none has to be found by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root, 1 the image, 2 the title text and 3 the title tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass, which sees bit 0x2, can attach it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind: it alone satisfies both the 0x3 mask for item views
                // and the 0x2 mask for the click listener.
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
        // MainGridItem fails the cast.
        if (1 == variableId) {
            setItem((com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts. Listeners are told before the rebind
        // runs on a later frame.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is acted
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setItem during this pass mark the binding again for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.Object itemImg = null;
        java.lang.String itemTitleTag = null;
        com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem item = mItem;

        // With a null item, title, tag and image all stay null, so both text views get null and
        // loadRealUrl receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                        // read item.getTitleTag()
                        itemTitleTag = item.getTitleTag();
                        // read item.getImg()
                        itemImg = item.getImg();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvaria.cleaner.adapter.BindingAdapter.loadRealUrl(this.imageView4, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleTag);
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x2 is 0, so the listener attached
        // on the first pass is left in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem item = mItem;

        // mItem is read once into a local, so the null check and the call use the same object even
        // if setItem runs on another thread in between.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // A click while no item is set does nothing. sourceId is not consulted because this
            // binding has a single callback, id 1.
            item.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
