/*
 * Reacts to long presses by kind. Kind 0 casts target to CalendarFragment and launches its
 * long-press dialog, and kind 1 casts it to EmojiImageView and shows that emoji's base form and
 * variants in a popup above it. Every other kind casts it to PinImageViewHolder and acts on the
 * PinLockView held by its adapter's listener. All branches return true, consuming the press, and
 * the emoji popup and its view are kept on the shared pager controller so a later press can close
 * the earlier popup.
 */
package app.calendar

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.dispatch3.DispatchRunnable
import app.emoji.ActionClickListener
import app.emoji.EmojiPopupListener
import adapters.PinImageViewHolder
import com.andrognito.pinlockview.PinLockView
import com.selbero.R
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import dev.leonardpark.emoji.emojicompat.EmojiImageView

class OnLongClickHandler(private val target: Any, private val kind: Int) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val context = target as CalendarFragment
                // The dialog is launched in a coroutine rather than awaited, so the handler
                // returns true immediately.
                context.launchIO {
                    context.openLongClickDialog(v)
                }
                return true
            }

            1 -> {
                // Shows the emoji's variants in a popup above the pressed emoji
                val context = target as EmojiImageView
                val listener = context.c!!
                val emoji = context.a!!
                val popupController =
                    (listener as EmojiPopupListener).popup.pagerController!!
                // Forgets the previous emoji view and dismisses any popup left open by an earlier
                // press.
                popupController.currentView = null
                popupController.popupWindow?.let { dismissablePopup ->
                    dismissablePopup.dismiss()
                    popupController.popupWindow = null
                }

                popupController.currentView = context
                val view = context
                val contentView = View.inflate(view.context, R.layout.emoji_popup, null)
                val linearLayout =
                    contentView.findViewById<LinearLayoutCompat>(R.id.root)
                // Puts the base emoji first, then its variants: a base with five variants yields
                // six image views.
                val variants = emoji.base().variants.toMutableList()
                variants.add(
                    0,
                    emoji.base()
                )
                for (variant in variants) {
                    val imageView = LayoutInflater.from(view.context)
                        .inflate(R.layout.emoji_display_popup, linearLayout, false) as ImageView
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        imageView.layoutParams as ViewGroup.MarginLayoutParams
                    // This is two dp converted to pixels and truncated: density 2.0 gives 4 and
                    // density 1.5 gives 3.
                    val margin =
                        (2 * view.context.resources.displayMetrics.density).toInt()
                    layoutParams.width = view.width
                    layoutParams.setMargins(margin, margin, margin, margin)
                    imageView.setImageDrawable(ContextCompat.getDrawable(view.context, variant.resource))
                    imageView.setOnClickListener(ActionClickListener(popupController, variant))
                    linearLayout.addView(imageView)
                }
                val popup = PopupWindow(
                    contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupController.popupWindow = popup
                popup.isFocusable = true
                popup.isOutsideTouchable = true
                popup.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
                // Gives the popup a background drawable, which older platform PopupWindows need
                // before outside touches are handled.
                popup.setBackgroundDrawable(BitmapDrawable(view.context.resources, null as Bitmap?))
                // Measuring with UNSPECIFIED specs yields the content's natural size, which the
                // position below depends on.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val locations = IntArray(2)
                view.getLocationOnScreen(locations)
                // Centers the popup horizontally above the emoji
                val p = Point(
                    locations[0] - contentView.measuredWidth / 2 + view.width / 2,
                    locations[1] - contentView.measuredHeight
                )
                // With the emoji at x 100, y 500 and 40 wide, and the content 200 by 60, p is (20,
                // 440), centred above the emoji; gravity 0 makes p the popup's top-left screen
                // position.
                popup.showAtLocation(popupController.anchor, 0, p.x, p.y)
                // Keeps the emoji's parent from intercepting the remainder of this touch gesture.
                popupController.currentView!!.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                popup.contentView.post(DispatchRunnable(16, popup, p))
                return true
            }
            else -> {
                val context = target as PinImageViewHolder

                // With no listener the branch only returns true; otherwise pinLockView is cast to
                // PinLockView, which throws ClassCastException for any other type.
                context.adapter.listener?.let { click ->
                    val pivLong = click.pinLockView as PinLockView

                    pivLong.o0()
                    if (pivLong.o1 != null) {
                        log(
                            "mPinLockView",
                            "Pin empty"
                        )
                    }

                }

                return true
            }
        }
    }
}
