package com.lorvaria.cleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvaria.cleaner.databinding.HomeListItemLayout2BindingImpl;
import com.lorvaria.cleaner.databinding.HomeListItemLayoutBindingImpl;
import com.lorvaria.cleaner.databinding.MainBottomItemLayoutBindingImpl;
import com.lorvaria.cleaner.databinding.MainGridItemLayoutBindingImpl;
import com.lorvaria.cleaner.databinding.MeGridItemLayoutBindingImpl;
import com.lorvaria.cleaner.databinding.MeListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their bindings, as the data-binding compiler generates
 * it. A layout's root view carries the tag {@code layout/<name>_0}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_HOMELISTITEMLAYOUT = 1;
    private static final int LAYOUT_HOMELISTITEMLAYOUT2 = 2;
    private static final int LAYOUT_MAINBOTTOMITEMLAYOUT = 3;
    private static final int LAYOUT_MAINGRIDITEMLAYOUT = 4;
    private static final int LAYOUT_MEGRIDITEMLAYOUT = 5;
    private static final int LAYOUT_MELISTITEMLAYOUT = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>(6);
    /** Names of the binding variables by id (the BR ids). */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item_layout, LAYOUT_HOMELISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item_layout2, LAYOUT_HOMELISTITEMLAYOUT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_item_layout, LAYOUT_MAINBOTTOMITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_grid_item_layout, LAYOUT_MAINGRIDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_grid_item_layout, LAYOUT_MEGRIDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_list_item_layout, LAYOUT_MELISTITEMLAYOUT);

        TAG_LOOKUP.put("layout/home_list_item_layout_0", R.layout.home_list_item_layout);
        TAG_LOOKUP.put("layout/home_list_item_layout2_0", R.layout.home_list_item_layout2);
        TAG_LOOKUP.put("layout/main_bottom_item_layout_0", R.layout.main_bottom_item_layout);
        TAG_LOOKUP.put("layout/main_grid_item_layout_0", R.layout.main_grid_item_layout);
        TAG_LOOKUP.put("layout/me_grid_item_layout_0", R.layout.me_grid_item_layout);
        TAG_LOOKUP.put("layout/me_list_item_layout_0", R.layout.me_list_item_layout);

        BR_KEYS.put(0, "_all");
        BR_KEYS.put(1, "item");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_HOMELISTITEMLAYOUT:
                if ("layout/home_list_item_layout_0".equals(tag)) {
                    return new HomeListItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_list_item_layout is invalid. Received: " + tag);
            case LAYOUT_HOMELISTITEMLAYOUT2:
                if ("layout/home_list_item_layout2_0".equals(tag)) {
                    return new HomeListItemLayout2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_list_item_layout2 is invalid. Received: " + tag);
            case LAYOUT_MAINBOTTOMITEMLAYOUT:
                if ("layout/main_bottom_item_layout_0".equals(tag)) {
                    return new MainBottomItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_bottom_item_layout is invalid. Received: " + tag);
            case LAYOUT_MAINGRIDITEMLAYOUT:
                if ("layout/main_grid_item_layout_0".equals(tag)) {
                    return new MainGridItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_grid_item_layout is invalid. Received: " + tag);
            case LAYOUT_MEGRIDITEMLAYOUT:
                if ("layout/me_grid_item_layout_0".equals(tag)) {
                    return new MeGridItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for me_grid_item_layout is invalid. Received: " + tag);
            case LAYOUT_MELISTITEMLAYOUT:
                if ("layout/me_list_item_layout_0".equals(tag)) {
                    return new MeListItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for me_list_item_layout is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_LOOKUP.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_KEYS.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
