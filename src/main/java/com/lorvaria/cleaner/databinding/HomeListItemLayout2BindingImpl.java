/*
 * Binds one HomeListItemV2 to the views of home_list_item_layout2 and forwards clicks on the root
 * layout to the item's onItemClick. setItem and invalidateAll set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads the
 * item once and pushes its values to the views. Bit 0x1 marks a new item and bit 0x2 a full
 * invalidation. Either bit refreshes every item value, but the root click listener is attached
 * only on 0x2.
 */
package com.lorvaria.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.generated.callback.OnClickListener;

public class HomeListItemLayout2BindingImpl extends HomeListItemLayout2Binding implements OnClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The score view is found by its id rather than by a binding tag, and it lands in slot 9
        // of the bindings array.
        sViewsWithIds.put(R.id.score, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPlusScore;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvDesc;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // default constructor
    public HomeListItemLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, with views from the root tree; the
        // private constructor picks them out by index, sending six to the parent class and four to
        // private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeListItemLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvaria.cleaner.view.DINAlternateAnimTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.DINAlternateTextView.setTag(null);
        this.imageView6.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlusScore = (android.widget.TextView) bindings[3];
        this.tvPlusScore.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[7];
        this.tvDesc.setTag(null);
        this.textView7.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.lorvaria.cleaner.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first executeBindings both attaches the click
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setItem that runs during this pass
        // sets fresh bits and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.HomeListItemV2 item = mItem;
        java.lang.Object score = null;
        java.lang.String subtitle = null;
        java.lang.Object icon = null;
        java.lang.String desc = null;
        int itemStatusGoneItemStatus2View0 = 0;
        kotlin.Pair<java.lang.String, java.lang.String> mainCount = null;
        int itemStatus0RealGoneItemStatus2View0 = 0;
        java.lang.String main = null;
        boolean itemStatus2View0 = false;
        java.lang.String itemMainCountGetSecond = null;
        java.lang.Object img = null;
        boolean itemStatus0 = false;
        java.lang.String title = null;

        // Runs on either bit 0x1 or 0x2. With a null item, status stays 0 and every value read
        // from the item stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // status stays 0 when there is no item
                int itemStatus = 0;

                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();


                    // read item.subtitle
                    subtitle = item.getSubtitle();
                    // read item.title
                    title = item.getTitle();
                    // read item.mainCount
                    mainCount = item.getMainCount();
                    // read item.img
                    img = item.getImg();
                    // read item.desc
                    desc = item.getDesc();
                    // read item.score
                    score = item.getScore();
                    // read item.icon
                    icon = item.getIcon();
                }


                // read item.status == 0
                itemStatus0 = (itemStatus) == (0);
                // read item.status == 2
                itemStatus2View0 = (itemStatus) == (2);


                // read item.status == 0
                itemStatus0RealGoneItemStatus2View0 = (itemStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.status == 2
                itemStatusGoneItemStatus2View0 = (itemStatus2View0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Example: status 0 shows tvDesc and hides tvSubtitle, status 2 does the reverse,
                // and any other status such as 1 hides both; a null item counts as status 0.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus2View0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A null pair leaves both main and the second value null, and both are still
                // passed to animateTargetValue.
                if (mainCount != null) {
                    // read item.mainCount.second
                    itemMainCountGetSecond = mainCount.getSecond();
                    // read item.mainCount.first
                    main = mainCount.getFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvaria.cleaner.adapter.BindingAdapter.animateTargetValue(this.DINAlternateTextView, main, itemMainCountGetSecond);
            com.lorvaria.cleaner.adapter.BindingAdapter.loadRealUrl(this.imageView6, img);
            com.lorvaria.cleaner.adapter.BindingAdapter.loadRealUrl(this.ivIcon, icon);
            com.lorvaria.cleaner.adapter.BindingAdapter.bindPlusScore(this.tvPlusScore, score);
            this.tvSubtitle.setVisibility(itemStatusGoneItemStatus2View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            this.tvDesc.setVisibility(itemStatus0RealGoneItemStatus2View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The listener uses no item value, so it is attached only on a full invalidation and not
        // on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mClickCallback);
        }
    }

    /**
     * sourceId is not checked because 1 is the only source id created here. If mItem is null, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        unnamed.HomeListItemV2 item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick();
        }
    }

    @Override
    public void setItem(@Nullable unnamed.HomeListItemV2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((unnamed.HomeListItemV2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
