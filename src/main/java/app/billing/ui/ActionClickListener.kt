/*
 * Routes a click to one widget action, chosen by the integer type given at construction, so one
 * listener class serves many views. Each branch casts the stored target to the class it expects,
 * so pairing a type with the wrong target throws ClassCastException on click, not at construction.
 * Most branches either call a listener the target holds or call performClick on a child view found
 * by id or position, so that child's own handler does the work. Any type outside 0 to 9, negative
 * ones included, falls to the PIN digit branch.
 */
package app.billing.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.diary.callbacks.WriteDiaryHandler
import app.emoji.EmojiKeyboardLayout
import app.emoji.EmojiPopupListener
import com.andrognito.pinlockview.PinLockView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.sidesheet.SideSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.selbero.ui.activities.write_diary.WriteDiary
import databinding.WriteDiaryBinding
import dev.leonardpark.emoji.emojicompat.EmojiImageView

/**
 * target and type never change after construction, and the cast is checked again on every click.
 */
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = target as SubscriptionDetailsDialog
                // The callback is optional and runs before the dismiss; the dialog is dismissed
                // whether or not a callback was set.
                dialog.actionListener?.invoke()
                dialog.dismiss()
            }
            1 -> {
                val holder = target as EmojiKeyboardLayout
                val listener = holder.backspaceListener
                if (listener != null) {
                    listener.onClick(view)
                }
            }
            2 -> {
                // The sheet's own outside-touch handler holds the cancel checks (cancelable,
                // showing, windowCloseOnTouchOutside); the click is passed on to it.
                val dialog = target as SideSheetDialog
                dialog.findViewById<View>(com.google.android.material.R.id.touch_outside)?.performClick()
            }
            3 -> {
                val view_int: EmojiImageView = target as EmojiImageView
                val listener = view_int.c
                if (listener != null) {
                    val emoji = view_int.a
                    (listener as EmojiPopupListener).onEmojiSelected(view_int, emoji!!)
                }
            }
            4 -> {
                // The picker's own header-toggle handler switches between calendar and text input.
                val picker = target as MaterialDatePicker<*>
                picker.view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            }
            5 -> {
                val f = target as TextInputLayout
                // With no attached EditText the click does nothing, not even the icon refresh.
                if (f.editText != null) {
                    val text = f.editText!!.text
                    if (text != null) {
                        text.clear()
                    }
                    // Called after the text is cleared, so the end icon's drawable state is
                    // recomputed against the new content.
                    f.refreshEndIconDrawableState()
                }
            }
            6 -> {
                // The dropdown end icon's own handler shows or hides the list.
                (target as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)?.performClick()
            }
            7 -> {
                val f8 = target as TextInputLayout
                if (f8.editText != null) {
                    // The selection end is saved before the transformation is swapped and set
                    // again afterwards, so the caret stays put; for example, an end of 5 is
                    // restored as 5.
                    val position = f8.editText!!.getSelectionEnd()
                    // Only a password transformation is switched off (text shown); any other
                    // state, including none, switches to password masking.
                    if (f8.editText != null && f8.editText!!.getTransformationMethod() is PasswordTransformationMethod) {
                        f8.editText!!.setTransformationMethod(null)
                    } else {
                        f8.editText!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // getSelectionEnd gives -1 when there is no cursor, so only a real position is
                    // restored.
                    if (position >= 0) {
                        f8.editText!!.setSelection(position)
                    }
                    f8.refreshEndIconDrawableState()
                }
            }
            8 -> {
                // Emoji keyboard toggle of the diary editor.
                val diary = target as WriteDiary
                // A new handler is built on each click, and the binding cast throws if the diary
                // holds a binding of another type.
                WriteDiaryHandler(diary, diary.binding as WriteDiaryBinding, 0).invoke(view)
            }
            9 -> {
                // Delete key of the PIN keypad; the keypad keeps the PIN, dots and listener calls.
                (target as PinLockView).getChildAt(11).performClick()
            }
            else -> {
                // Digit key of the PIN keypad; the key's tag holds the digit (keys 1-9, then 0).
                val number = view.getTag() as Int
                (target as PinLockView).getChildAt(if (number == 0) 10 else number - 1).performClick()
            }
        }
    }
}
