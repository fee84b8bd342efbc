/*
 * Holds the reminder time sheet's root, the hour and minute editors, the AM and PM radio buttons
 * and the cancel and save texts, so the sheet reads and sets the entered time through these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.reminder.ReminderTimeBindingInflater;

/**
 * Binding of the reminder time sheet; inflate runs ReminderTimeBindingInflater, which checks every
 * required child view.
 */
public final class ReminderTimeSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etHour;
    public final AppCompatEditText etMinute;
    public final AppCompatRadioButton rbAm;
    public final AppCompatRadioButton rbPm;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;

    /**
     * Three pairs share a type: the hour and minute editors, the AM and PM buttons, and the cancel
     * and save texts. A swapped pair compiles, so keep this order; passing minute first, for
     * example, would put the hour in etMinute.
     */
    public ReminderTimeSheetBinding(ConstraintLayout root, AppCompatEditText etHour, AppCompatEditText etMinute, AppCompatRadioButton rbAm, AppCompatRadioButton rbPm, AppCompatTextView tvCancel, AppCompatTextView tvSave) {
        this.root = root;
        this.etHour = etHour;
        this.etMinute = etMinute;
        this.rbAm = rbAm;
        this.rbPm = rbPm;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    public static ReminderTimeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result of the static inflater is cast to this type.
        return (ReminderTimeSheetBinding) ReminderTimeBindingInflater.INFLATOR.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
