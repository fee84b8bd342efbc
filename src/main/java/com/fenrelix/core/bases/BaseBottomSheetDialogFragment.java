/*
 * Gives bottom sheets the binding lifecycle. The subclass passes a three-argument inflater
 * (inflater, parent, attach flag), onCreateView keeps the binding it returns and hands its root to
 * the fragment, and onViewCreated then calls onViewBindingCreated and the three bind hooks
 * directly. BaseDialogFragment posts those hooks instead.
 */
package com.fenrelix.core.bases;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base for binding-backed bottom sheets: the inflater builds the binding in onCreateView, and the hooks
 * run once the view exists, in the same order as in BaseFragment.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private final Function3 bindingInflater;
    private ViewBinding binding;

    public BaseBottomSheetDialogFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /**
     * Null until onCreateView has run.
     */
    public final ViewBinding getBinding() {
        return binding;
    }

    public void onViewBindingCreated(Bundle savedInstanceState) {}
    public void bindViews(ViewBinding binding) {}
    public void bindListeners(ViewBinding binding) {}
    public void bindObservers(ViewBinding binding) {}

    public void closeDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The attach flag is false because the fragment adds the returned root to the container
        // itself, and a view that already has a parent can't be added again.
        binding = (ViewBinding) bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBindingCreated(savedInstanceState);
        // The hooks get the same instance that getBinding returns.
        if (binding != null) {
            bindViews(binding);
            bindListeners(binding);
            bindObservers(binding);
        }
    }
}
