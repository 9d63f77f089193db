package com.lorvaria.base.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for lists of mixed rows bound with data binding: each row names its own layout
 * ({@link Item#getType()}) and the binding variable it is set to ({@link Item#getVariableId()}).
 */
public class MultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.Item, MultiTypeAsyncAdapter.ViewHolder> {

    private boolean mIsRecyclable = true;

    public MultiTypeAsyncAdapter(@NonNull DiffUtil.ItemCallback<Item> diffCallback) {
        super(diffCallback);
    }

    /**
     * false keeps every row view out of the recycling pool.
     */
    public void setSetIsRecyclable(boolean isRecyclable) {
        mIsRecyclable = isRecyclable;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(mIsRecyclable);
        Item item = getItem(position);
        holder.getBinding().setVariable(item.getVariableId(), item);
        holder.getBinding().executePendingBindings();
    }

    /**
     * A row of the list.
     */
    public interface Item {
        /**
         * @return the layout of the row (a data binding layout)
         */
        int getType();

        /**
         * @return the binding variable (BR id) the row is set to
         */
        int getVariableId();
    }

    /**
     * A row of the home lists.
     */
    public interface AdapterItem extends Item {
    }

    /**
     * A row of the "me" page list.
     */
    public interface IItem extends Item {
    }

    /**
     * Holds the binding of one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
