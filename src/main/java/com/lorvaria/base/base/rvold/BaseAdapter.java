package com.lorvaria.base.base.rvold;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Older RecyclerView adapter base: subclasses create their own holder type and bind any holder
 * they are given.
 *
 * @param <VH> the holder the subclass creates
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);
}
