package com.fenrelix.core.bases;

import androidx.recyclerview.widget.DiffUtil;

import t7.i_2;

/**
 * Both checks return false, so DiffUtil treats every item as replaced; subclasses override these
 * for real diffing.
 */
public class BaseDiffUtils<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        i_2.e(oldItem, "oldItem");
        i_2.e(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        i_2.e(oldItem, "oldItem");
        i_2.e(newItem, "newItem");
        return false;
    }
}
