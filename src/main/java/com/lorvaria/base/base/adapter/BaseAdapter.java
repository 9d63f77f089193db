package com.lorvaria.base.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows come from a list that is compared with the previous one off the
 * main thread ({@link AsyncListDiffer}); only the rows that changed are redrawn.
 *
 * @param <T>  row data
 * @param <VH> view holder
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final AsyncListDiffer<T> mDiffer;

    public BaseAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        mDiffer = new AsyncListDiffer<>(this, diffCallback);
    }

    /**
     * Shows the given rows; a copy is taken, so the caller may keep changing its list.
     */
    public void setData(List<T> data) {
        mDiffer.submitList(data == null ? null : new ArrayList<>(data));
    }

    public List<T> getData() {
        return mDiffer.getCurrentList();
    }

    public T getItem(int position) {
        return mDiffer.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList().size();
    }
}
