package com.selbero.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a language row of the language sheet; inflate logic in app.dispatch3.ItemLanguageInflater. */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton rbLanguage;

    public ItemLanguageBinding(ConstraintLayout root, AppCompatRadioButton rbLanguage) {
        this.root = root;
        this.rbLanguage = rbLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
