/*
 * Caps what the user types into the hour or minute field. Kind 0 watches the hour and any other
 * kind watches the minute. Only afterTextChanged acts: once the text parses above 12 for the hour
 * or 59 for the minute, it is replaced with a string resource and the cursor moves to the end. The
 * before and on callbacks and the private helpers do nothing.
 */
package app.reminder;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ReminderTimeSheetBinding;

public final class TimeLimitWatcher implements TextWatcher {

    public final ReminderTimeSheetBinding binding;
    public final ReminderTimeSheetState fragment;
    public final int kind;

    public TimeLimitWatcher(ReminderTimeSheetBinding binding, ReminderTimeSheetState fragment, int kind)
    {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    private void beforeHourTextChanged(int start, int count, int after, CharSequence text) {}

    private void onHourTextChanged(int start, int before, int count, CharSequence text) {}

    private void beforeMinuteTextChanged(int start, int count, int after, CharSequence text) {}

    private void onMinuteTextChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        final int kind = this.kind;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        final int kind = this.kind;
    }


    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0 -> {
                if (editable != null) {
                    String s = editable.toString();
                    if (s != null) {
                        Integer value = StringsKt.toIntOrNull(s);
                        // Empty or non-numeric text counts as 8, which is within both limits, so
                        // it is left alone. For example, "13" is replaced while "" and "ab" are
                        // kept.
                        if ((value != null ? value : 8) > 12) {
                            // setText fires this watcher again, so the loop ends only when the
                            // resource text does not parse above 12.
                            this.binding.etHour.setText(this.fragment.getString(2131951619));
                            // Moves the cursor to the end so further typing goes after the
                            // replacement.
                            this.binding.etHour.setSelection(this.binding.etHour.length());
                        }
                    }
                }
            }

            default -> {
                if (editable != null) {
                    String s = editable.toString();
                    if (s != null) {
                        Integer value = StringsKt.toIntOrNull(s);
                        // Same fallback of 8 as the hour branch, checked against 59.
                        if ((value != null ? value : 8) > 59) {
                            this.binding.etMinute.setText(this.fragment.getString(2131951620));
                            this.binding.etMinute.setSelection(this.binding.etMinute.length());
                        }
                    }
                }
            }
        }
    }
}
