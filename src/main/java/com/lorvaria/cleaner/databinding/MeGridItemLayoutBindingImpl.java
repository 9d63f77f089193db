/*
 * Binds a MeGridItem to a grid cell: the icon string goes to imageView4 through loadUrl, and the
 * title and title tag go to two text views. The tag view is shown only when the tag has at least
 * one character. A click on the root ConstraintLayout calls the current item's itemClick. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings takes both under the lock.
 * The item views follow either bit, while the click listener follows only 0x2.
 */
package com.lorvaria.cleaner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.generated.callback.OnClickListener;

public class MeGridItemLayoutBindingImpl extends MeGridItemLayoutBinding implements com.lorvaria.cleaner.generated.callback.OnClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is found through a binding tag rather than by id.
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
    private final android.view.View.OnClickListener mCallback3;

    public MeGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title text and 3 the tag
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        mCallback3 = new OnClickListener(this, 1);
        // Called after the click callback is built, so the first pass, driven by bit 0x2, attaches
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which covers both masks used in executeBindings and replaces the
                // field's all-ones starting value.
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
        if (1 == variableId) {
            // Only id 1 is accepted, and other ids return false. A value of another type fails the
            // cast.
            setItem((unnamed.MeGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.MeGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to listeners first. The views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets a setItem that arrives during the
            // pass queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleTag = null;
        java.lang.String itemTitle = null;
        java.lang.String itemIcon = null;
        int itemTitleTagLength = 0;
        int itemTitleTagVisibility = 0;
        unnamed.MeGridItem item = mItem;
        boolean itemTitleTagNotEmpty = false;

        // Example: a tag of "New" has length 3, which is greater than 0, so the tag view is
        // VISIBLE. An empty tag, a null tag or a null item gives length 0 and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.getTitleTag()
                        itemTitleTag = item.getTitleTag();
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                        // read item.getIcon()
                        itemIcon = item.getIcon();
                    }

                    // read item.getTitleTag().length(), 0 when there is no tag
                    itemTitleTagLength = itemTitleTag != null ? itemTitleTag.length() : 0;

                    // read item.getTitleTag().length() > 0
                    itemTitleTagNotEmpty = itemTitleTagLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleTagNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.getTitleTag().length() > 0 ? View.VISIBLE : View.GONE
            itemTitleTagVisibility = ((itemTitleTagNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is passed as a String, and it is null when no item is set.
            com.lorvaria.cleaner.adapter.BindingAdapter.loadUrl(this.imageView4, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleTag);
            // GONE, unlike INVISIBLE, takes the tag view out of layout, so it leaves no gap when
            // there is no tag.
            this.mboundView3.setVisibility(itemTitleTagVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full 0x2 pass, because the callback reads mItem at click time and
            // never needs rebinding.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        unnamed.MeGridItem item = mItem;

        // mItem is read once into a local, so the check and the call see the same item even if
        // setItem runs concurrently.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // Clicks with no item set are ignored. sourceId is unused because the only callback is
            // id 1.
            item.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getTitleTag().length() > 0 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): item.getTitleTag().length() > 0 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
