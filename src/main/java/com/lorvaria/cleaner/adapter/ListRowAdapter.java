package com.lorvaria.cleaner.adapter;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.Collection;
import java.util.List;

/**
 * A list view adapter with one row per element of a list, and the row helpers the cleaning pages
 * share: an app's icon, a check box bound to a selection.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {

    /** The elements shown; null shows none. */
    protected abstract List<T> getRows();

    @Override
    public int getCount() {
        List<T> rows = getRows();
        return rows == null ? 0 : rows.size();
    }

    @Override
    public T getItem(int position) {
        return getRows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Shows the icon of the installed app, or the given image when the app is not installed. */
    public static void showAppIcon(ImageView icon, String packageName, int fallbackRes) {
        try {
            icon.setImageDrawable(icon.getContext().getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(fallbackRes);
        }
    }

    /**
     * Binds a row's check box to whether the item is in the selection: checking adds it,
     * unchecking removes it, then onChange runs; a tap on the row toggles the box.
     */
    public static <E> void bindSelection(View row, CheckBox check, Collection<E> selected, E item, Runnable onChange) {
        check.setOnCheckedChangeListener(null);
        check.setChecked(selected.contains(item));
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selected.add(item);
            } else {
                selected.remove(item);
            }
            onChange.run();
        });
        row.setOnClickListener(v -> check.toggle());
    }
}
