package app.billing.ui

import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.billing.RewardAdCallback
import app.emoji.EmojiHolder
import app.home.internal.AutoCompleteHost
import com.andrognito.pinlockview.PinLockView
import com.selbero.ui.activities.home.HomeActivity
import com.selbero.ui.activities.pin_lock.PinLock
import com.google.android.material.sidesheet.SideSheetDialog
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.log
import dev.leonardpark.emoji.emojicompat.EmojiImageView

/**
 * type picks both the action and the class target is cast to; a mismatched pair throws
 * ClassCastException on click.
 */
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The callback runs before dismiss(), so it executes while the dialog is still
                // attached.
                val dialog = target as RewardAdCallback
                if (dialog.callback != null) {
                    dialog.callback!!.invoke()
                }
                dialog.dismiss()
            }
            1 -> {
                val holder = target as EmojiHolder
                val listener = holder.clickListener
                if (listener != null) {
                    listener.onClick(view)
                }
            }
            2 -> {
                val dialog = target as SideSheetDialog
                // Only cancels when i is set and the dialog is visible; clicks at other times do
                // nothing.
                if (dialog.i && dialog.isShowing) {
                    // The close-on-touch-outside attribute is read from the theme once; later
                    // clicks reuse j.
                    if (!dialog.k) {
                        val a = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.j = a.getBoolean(0, true)
                        a.recycle()
                        dialog.k = true
                    }
                    if (dialog.j) {
                        dialog.cancel()
                    }
                }
            }
            3 -> {
                val view_int: EmojiImageView = target as EmojiImageView
                val listener = view_int.b
                if (listener != null) {
                    val emoji = view_int.a
                    (listener as EmojiPopup).onEmojiClick(view_int, emoji!!)
                }
            }
            4 -> {
                val 手機 = target as com.google.android.material.datepicker.n_2
                // z is enabled exactly when d().a is non-null.
                手機.z.isEnabled = 手機.d().a != null
                手機.x.toggle()
                // m flips between 1 and 0; any value other than 1 becomes 1.
                if (手機.m == 1) {
                    手機.m = 0
                } else {
                    手機.m = 1
                }
                手機.j(手機.x)
                手機.h()
            }
            5 -> {
                val f = target as DropdownController
                if (f.editText != null) {
                    val text = f.editText!!.text
                    if (text != null) {
                        text.clear()
                    }
                    f.refreshIconState()
                }
            }
            6 -> {
                (target as AutoCompleteHost).onEndIconClick()
            }
            7 -> {
                val f8 = target as CalendarFragment
                if (f8.editText != null) {
                    // The caret is saved before the transformation swap and restored afterwards;
                    // -1 (no selection) is not restored.
                    val position = f8.editText!!.getSelectionEnd()
                    if (f8.editText != null && f8.editText!!.getTransformationMethod() is PasswordTransformationMethod) {
                        f8.editText!!.setTransformationMethod(null)
                    } else {
                        f8.editText!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (position >= 0) {
                        f8.editText!!.setSelection(position)
                    }
                    f8.refreshIconState()
                }
            }
            8 -> {
                val activity = target as HomeActivity
                if (activity.menuController != null) {
                    activity.menuController!!.toggle()
                }
            }
            9 -> {
                val view2 = target as PinImageViewHolder
                val deleteListener = view2.adapter.deleteClickListener
                if (deleteListener != null) {
                    // Delete: a1 loses its last character, e.g. "1234" becomes "123".
                    val pinLockView = deleteListener.owner as PinLockView
                    // Vibrates for 5 ms on API 29+ and 15 ms below.
                    if (pinLockView.r1.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            pinLockView.r1.vibrate(5L)
                        } else {
                            pinLockView.r1.vibrate(15L)
                        }
                    }
                    // Deleting from an empty a1 changes nothing; it only logs when o1 is set.
                    if (pinLockView.a1.length > 0) {
                        val current = pinLockView.a1
                        val shortened = current.substring(0, current.length - 1)
                        pinLockView.a1 = shortened
                        val indicatorDots = pinLockView.m1
                        if (indicatorDots != null) {
                            indicatorDots.b(shortened.length)
                        }
                        // Item 11 is refreshed only when a1 becomes empty, matching the refresh
                        // when its first digit is added.
                        if (pinLockView.a1.length == 0) {
                            pinLockView.n1.d = pinLockView.a1.length
                            pinLockView.n1.notifyItemChanged(11)
                        }
                        if (pinLockView.o1 != null) {
                            // An emptied PIN is not reported through onPinChange; it is only
                            // logged.
                            if (pinLockView.a1.length == 0) {
                                log("mPinLockView", "Pin empty")
                                pinLockView.a1 = ""
                            } else {
                                (pinLockView.o1 as ResponseHandler).onPinChange(
                                    pinLockView.a1.length,
                                    pinLockView.a1
                                )
                            }
                        }
                    } else if (pinLockView.o1 != null) {
                        log("mPinLockView", "Pin empty")
                    }
                }
            }
            else -> {
                val pinTextViewHolder = target as PinTextViewHolder
                val numberListener = pinTextViewHolder.adapter.numberClickListener
                if (numberListener != null) {
                    // The number button's tag must hold an Int; any other tag fails the cast.
                    val number = view.getTag() as Int
                    println("PinLockView: onNumberClicked: $number")
                    val pinLockView = numberListener.owner as PinLockView
                    if (pinLockView.r1.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            pinLockView.r1.vibrate(5L)
                        } else {
                            pinLockView.r1.vibrate(15L)
                        }
                    }
                    // Below pinLength the digit is appended; at pinLength the click falls to one
                    // of the branches below.
                    if (pinLockView.a1.length < pinLockView.pinLength) {
                        val extended = pinLockView.a1 + number.toString()
                        pinLockView.a1 = extended
                        val indicatorDots = pinLockView.m1
                        if (indicatorDots != null) {
                            indicatorDots.b(extended.length)
                        }
                        if (pinLockView.a1.length == 1) {
                            pinLockView.n1.d = pinLockView.a1.length
                            pinLockView.n1.notifyItemChanged(11)
                        }
                        if (pinLockView.o1 != null) {
                            // Completion is checked against b1, not pinLength; every other length
                            // goes to onPinChange.
                            if (pinLockView.a1.length == pinLockView.b1) {
                                val pin = pinLockView.a1
                                val cb = pinLockView.o1 as ResponseHandler
                                val pinLock = cb.host as PinLock
                                // onPinComplete receives the pin captured above and runs only
                                // through isActivityAlive.
                                pinLock.isActivityAlive { pinLock.onPinComplete(pin) }
                            } else {
                                (pinLockView.o1 as ResponseHandler).onPinChange(
                                    pinLockView.a1.length,
                                    pinLockView.a1
                                )
                            }
                        }
                    } else if (!pinLockView.l1) {
                        // When full and l1 is false, o0() runs first, then the digit is appended
                        // and reported as a change.
                        pinLockView.o0()
                        val extended = pinLockView.a1 + number.toString()
                        pinLockView.a1 = extended
                        val indicatorDots = pinLockView.m1
                        if (indicatorDots != null) {
                            indicatorDots.b(extended.length)
                        }
                        val listener = pinLockView.o1
                        if (listener != null) {
                            (listener as ResponseHandler).onPinChange(
                                pinLockView.a1.length,
                                pinLockView.a1
                            )
                        }
                    } else {
                        // When full and l1 is true, no digit is added; the current a1 is reported
                        // complete again.
                        val listener = pinLockView.o1
                        if (listener != null) {
                            val pin = pinLockView.a1
                            val cb = listener as ResponseHandler
                            val pinLock = cb.host as PinLock
                            pinLock.isActivityAlive { pinLock.onPinComplete(pin) }
                        }
                    }
                }
            }
        }
    }
}
