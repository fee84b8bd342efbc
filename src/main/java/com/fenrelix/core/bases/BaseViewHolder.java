package com.fenrelix.core.bases;

import androidx.recyclerview.widget.RecyclerView;

import R0.a_2;

/**
 * A base RecyclerView.ViewHolder that holds a binding and uses its root view as the item view.
 */
public class BaseViewHolder<T extends a_2> extends RecyclerView.ViewHolder {

    /**
     * The binding's b() result becomes the item view, and RecyclerView.ViewHolder rejects a null
     * item view.
     */
    private final T binding;

    public BaseViewHolder(T binding) {
        super(binding.b());
        this.binding = binding;
    }

    public final T getBinding() {
        return binding;
    }
}
