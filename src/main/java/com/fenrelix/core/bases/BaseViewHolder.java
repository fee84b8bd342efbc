package com.fenrelix.core.bases;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A base RecyclerView.ViewHolder that holds a binding and uses its root view as the item view.
 */
public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * The binding's getRoot() result becomes the item view, and RecyclerView.ViewHolder rejects a null
     * item view.
     */
    private final T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final T getBinding() {
        return binding;
    }
}
