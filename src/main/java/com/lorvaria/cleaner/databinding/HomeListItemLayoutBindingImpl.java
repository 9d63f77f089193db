/*
 * Binds one HomeListItem to the views of home_list_item_layout and sends clicks on the root layout
 * to the item's itemClick. setItem sets bit 0x1 and invalidateAll replaces the flags with 0x2, and
 * each then requests a rebind. executeBindings swaps the flags out under the lock, reads the item
 * fields once and writes them to the views. Either bit refreshes every item value, but the click
 * listener is attached only when bit 0x2 is set. The Lottie view imageView6 gets two adapter calls
 * on each pass, first with img and then with json.
 */
package com.lorvaria.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.generated.callback.OnClickListener;

public class HomeListItemLayoutBindingImpl extends HomeListItemLayoutBinding implements OnClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPlusScore;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView tvHint;
    @NonNull
    private final com.lorvaria.cleaner.view.RippleFrameLayout btnContainer;
    @NonNull
    private final android.widget.TextView tvBtnName;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // default constructor
    public HomeListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0 to 9. Slots 1, 2, 5 and 6 go to the parent class and the
        // other six go to the private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvaria.cleaner.view.DINAlternateAnimTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.DINAlternateTextView.setTag(null);
        this.imageView6.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlusScore = (android.widget.TextView) bindings[3];
        this.tvPlusScore.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[7];
        this.tvHint.setTag(null);
        this.btnContainer = (com.lorvaria.cleaner.view.RippleFrameLayout) bindings[8];
        this.btnContainer.setTag(null);
        this.tvBtnName = (android.widget.TextView) bindings[9];
        this.tvBtnName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.lorvaria.cleaner.generated.callback.OnClickListener(this, 1);
        // Makes sure the first pass sets the listener and all item values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setItem made during this pass
        // schedule a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem item = mItem;
        java.lang.String hint = null;
        java.lang.String main = null;
        int itemShowViewDivider1ItemShowViewDivider0 = 0;
        java.lang.String itemMainCountGetSecond = null;
        boolean showButtonAnim = false;
        java.lang.String json = null;
        int cashBean = 0;
        boolean itemShow = false;
        java.lang.Object icon = null;
        kotlin.Pair<java.lang.String, java.lang.String> mainCount = null;
        java.lang.Object img = null;
        java.lang.String btnName = null;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null strings and objects, false
                // booleans, and 0 for cashBean.
                if (item != null) {
                    // read item.cashBean
                    cashBean = item.getCashBean();
                    // read item.hint
                    hint = item.getHint();
                    // read item.json
                    json = item.getJson();
                    // read item.title
                    title = item.getTitle();
                    // read item.icon
                    icon = item.getIcon();
                    // read item.show
                    itemShow = item.getShow();
                    // read item.mainCount
                    mainCount = item.getMainCount();
                    // read item.img
                    img = item.getImg();
                    // read item.showButtonAnim
                    showButtonAnim = item.getShowButtonAnim();
                    // read item.btnName
                    btnName = item.getBtnName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.show ? View.VISIBLE : View.GONE
                itemShowViewDivider1ItemShowViewDivider0 = ((itemShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A non-null pair splits into main, its first value, and its second value, and
                // both go to animateTargetValue; a null pair leaves both null.
                if (mainCount != null) {
                    // read item.mainCount.second
                    itemMainCountGetSecond = mainCount.getSecond();
                    // read item.mainCount.first
                    main = mainCount.getFirst();
                }
        }
        // Example: show true makes viewDivider VISIBLE, while show false or a null item makes it
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvaria.cleaner.adapter.BindingAdapter.animateTargetValue(this.DINAlternateTextView, main, itemMainCountGetSecond);
            // Both calls target imageView6 in this order, so whatever bindRealJson does with json
            // runs after bindRealJsonDefault has handled img.
            com.lorvaria.cleaner.adapter.BindingAdapter.bindRealJsonDefault(this.imageView6, img);
            com.lorvaria.cleaner.adapter.BindingAdapter.bindRealJson(this.imageView6, json);
            com.lorvaria.cleaner.adapter.BindingAdapter.loadRealUrl(this.ivIcon, icon);
            // cashBean is an int, so a null item passes 0 here rather than null.
            com.lorvaria.cleaner.adapter.BindingAdapter.bindPlusScore(this.tvPlusScore, cashBean);
            this.viewDivider.setVisibility(itemShowViewDivider1ItemShowViewDivider0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
            // showButtonAnim is passed on every pass, so a false value reaches bindScaleButton
            // just as true does.
            com.lorvaria.cleaner.adapter.BindingAdapter.bindScaleButton(this.btnContainer, showButtonAnim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnName, btnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The listener uses no item value, so an item change alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.itemClick();
        }
    }

    @Override
    public void setItem(@Nullable com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem Item) {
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
                setItem((com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem) variable);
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
