/*
 * Holds the repeating days sheet's root, one checkbox per weekday and its cancel and save texts.
 * The checkbox fields let the sheet read and set each day's checked state directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.garmetor.BottomSheetBindingInflater;

/**
 * Binding of the repeating days sheet; inflate runs BottomSheetBindingInflater, which checks every required
 * child view.
 */
public final class GarmeTorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox cbFriday;
    public final AppCompatCheckBox cbMonday;
    public final AppCompatCheckBox cbSaturday;
    public final AppCompatCheckBox cbSunday;
    public final AppCompatCheckBox cbThursday;
    public final AppCompatCheckBox cbTuesday;
    public final AppCompatCheckBox cbWednesday;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;

    /**
     * The seven checkboxes arrive in alphabetical order (Friday, Monday, Saturday, Sunday,
     * Thursday, Tuesday, Wednesday), not calendar order. They share one type, so passing them in
     * calendar order compiles and binds each field to the wrong day: Sunday's box would land in
     * cbFriday.
     */
    public GarmeTorBinding(ConstraintLayout root, AppCompatCheckBox cbFriday, AppCompatCheckBox cbMonday, AppCompatCheckBox cbSaturday, AppCompatCheckBox cbSunday, AppCompatCheckBox cbThursday, AppCompatCheckBox cbTuesday, AppCompatCheckBox cbWednesday, AppCompatTextView tvCancel, AppCompatTextView tvSave) {
        this.root = root;
        this.cbFriday = cbFriday;
        this.cbMonday = cbMonday;
        this.cbSaturday = cbSaturday;
        this.cbSunday = cbSunday;
        this.cbThursday = cbThursday;
        this.cbTuesday = cbTuesday;
        this.cbWednesday = cbWednesday;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    public static GarmeTorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes through the inflater's static field and casts its result to this binding.
        return (GarmeTorBinding) BottomSheetBindingInflater.inflater.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
