/*
 * Extension functions over Android views, text fields, image views, windows, popups, menu items
 * and ConstraintLayout groups that wrap visibility, colour, tint, text size, keyboard and
 * animation calls. Several colour helpers first treat the Int as a colour resource and fall back
 * to using it as a raw colour when that lookup throws. Click helpers route through
 * handleSmartClick, which disables the view while the callback runs and re-enables it after a
 * delay. No helper keeps state of its own.
 */
package com.fenrelix.core.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.dispatch2.DispatchTask
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

fun View.show() {
    visibility = View.VISIBLE
}
fun View.hide() {
    visibility = View.GONE
}
/**
 * true maps to VISIBLE and false to GONE, so a hidden view gives up its layout space.
 */
fun View.showIf(state:Boolean) {
    if (state) {
        show()
    } else {
        hide()
    }
}
fun View.hideIf(state:Boolean) {
    showIf(!state)
}
/**
 * INVISIBLE keeps the view's layout space, unlike hide.
 */
fun View.disappear() {
    visibility = View.INVISIBLE
}
/**
 * Turns touch-mode focus back on before requesting focus, which undoes what View.hideKeyboard
 * switches off.
 */
fun View.getFocus() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}
/**
 * Looks up each referenced id from the root view, in referencedIds order, and calls listener once
 * with the full list; every referenced view must be a T.
 */
fun <T : View> Group.getViewsByRefIds(listener: (ArrayList<T>) -> Unit) {
    val views = arrayListOf<T>()
    referencedIds.forEach {
        views.add(rootView.findViewById<T>(it))
    }
    listener(views)
}
/**
 * Loads a fresh animation and starts it again from onAnimationEnd, so it loops until the view's
 * animation is replaced; duration overrides the resource's own duration.
 */
fun View.animateViewEndless(animationId: Int,duration: Long = 500) {
    val anim = AnimationUtils.loadAnimation(context,animationId)
    anim.duration = duration
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) { }

        override fun onAnimationEnd(p0: Animation?) {
            animateViewEndless(animationId,duration)
        }

        override fun onAnimationRepeat(p0: Animation?) { }
    })
    startAnimation(anim)
}
fun View.disable() {
    isEnabled = false
}
fun View.enable() {
    isEnabled = true
}
/**
 * With reversed true, the drawable id passed as color is used; otherwise a fixed drawable resource
 * is used and color is ignored.
 */
fun View.setItemForeground(reversed: Boolean = false,color: Int = 2131231076) {
    foreground = if (reversed) {
        ContextCompat.getDrawable(context,color) }
    else { ContextCompat.getDrawable(context,2131231141) }
}
/**
 * An R.color id resolves normally; a raw colour such as Color.RED makes the lookup throw, and the
 * same Int is then applied directly.
 */
fun View.backgroundColor(color: Int) {
    try {
        setBackgroundColor(ContextCompat.getColor(context,color))
    } catch (_: Exception) {
        setBackgroundColor(color)
    }
}
fun View.backgroundDrawable(drawable: Int) {
    setBackgroundResource(drawable)
}
fun ImageView.colorFilter(color: Int) {
    setColorFilter(ContextCompat.getColor(context,color))
}
/**
 * Same resource-then-raw fallback as backgroundColor; SRC_ATOP paints the colour only where the
 * image is not transparent.
 */
fun ImageView.applyColorFilter(color: Int) {
    try {
        setColorFilter(ContextCompat.getColor(context,color),android.graphics.PorterDuff.Mode.SRC_ATOP)
    } catch (_: Exception) {
        setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }
}
fun CardView.backgroundColor(color: Int) {
    setCardBackgroundColor(ContextCompat.getColor(context,color))
}
/**
 * Shifts the view between 0 and 10 px horizontally; CycleInterpolator(7f) runs seven cycles within
 * 300 ms and finishes at the start position.
 */
fun View.shakeAnimation() {
    // Define the animation using TranslateAnimation
    val animation = TranslateAnimation(0f, 10f, 0f, 0f).apply {
        duration = 300
        repeatCount = 0
        interpolator = CycleInterpolator(7f) // Creates the back-and-forth motion
    }

    // Start the animation
    this.startAnimation(animation)
}
fun TextView.textColor(color: Int) {
    try {
        setTextColor(ContextCompat.getColor(context,color))
    } catch (_: Exception) {
        setTextColor(color)
    }
}
fun TextView.hintColor(color: Int) {
    setHintTextColor(ContextCompat.getColor(context,color))
}
/**
 * Sets only the start drawable and clears the other three; a receiver that is not a TextView is
 * left unchanged.
 */
fun View.drawableStart(drawable: Int) {
    if (this is TextView) {
        setCompoundDrawablesWithIntrinsicBounds(drawable,0,0,0)
    }
}
fun EditText.moveCursorToEnd() {
    setSelection(text.length)
}
fun EditText.textHeading(value: Int) {
    // Heading levels map to sp sizes; any other level uses 23sp
    val size = when(value) {
        1 -> 40F
        2 -> 34F
        3 -> 28F
        5 -> 18F
        6 -> 13F
        else -> 23F
    }
    // Converting sp to px follows the user's font scale, e.g. level 1 at a scale of 2.0 gives 80
    // px.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
    )
}
fun EditText.textSize(size: Float) {
    val sizeInPixels = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        size,
        resources.displayMetrics
    )
    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPixels)
}
/**
 * 0 is start, 1 center, 2 end and 3 fill; any other value falls back to start.
 */
fun EditText.textJustification(value: Int) {
    val _value = when(value) {
        0 ->Gravity.START
        1 -> Gravity.CENTER
        2 -> Gravity.END
        3 -> Gravity.FILL
        else -> Gravity.START
    }
    gravity = _value
}
fun EditText.font() {
}
/**
 * When condition is true the image is tinted white; otherwise colorRes is resolved as a colour
 * resource.
 */
fun ImageView.applyTint(condition: Boolean,colorRes: Int = 2131100006) {
    val strokeColor = if (condition) {
        Color.WHITE
    } else { ContextCompat.getColor(context,colorRes) }
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(strokeColor))
}
/**
 * Requires a non-null background. The true branch turns the background, each compound drawable and
 * the text white, and the false branch uses fixed colour resources for each.
 */
fun TextView.applyTint(condition: Boolean) {
    if (condition) {
        this.background.setTint(Color.WHITE)
        for (drawable in compoundDrawables) {
            drawable?.let { DrawableCompat.setTint(it, Color.WHITE) }
        }
        textColor(android.R.color.white)
    } else {
        this.background.setTint(context.getColor(2131100840))
        for (drawable in compoundDrawables) {
            drawable?.let { DrawableCompat.setTint(it, ContextCompat.getColor(context, 2131100006)) }
        }
        textColor(2131100814)
    }
}
/**
 * An unparseable string is logged and the current tint is kept.
 */
fun View.applyBackgroundTint(color: String) {
    try {
        val parsedColor = Color.parseColor(color)
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(parsedColor))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun EditText.textString() : String = text.toString()
fun TextView.textString() : String = text.toString()
fun Window.showKeyboard() {
    try {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun Window.hideKeyboard() {
    try {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Besides hiding the keyboard, turns off touch-mode focus so a tap does not refocus the view until
 * getFocus runs.
 */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        isFocusableInTouchMode = false
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
/**
 * Focus is requested first because the keyboard attaches to the focused view; when the service is
 * missing, nothing is shown.
 */
fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    requestFocus()
    if (inputMethodManager != null) {
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}
/**
 * Expects the popup to be showing, so the root view carries WindowManager.LayoutParams. The dim
 * flag is ORed into the existing flags and pushed through updateViewLayout.
 */
fun PopupWindow.dimBehindFinal() {
    val container: View = contentView.rootView
    val wm: WindowManager =
        contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val p = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.75f // Change this value between 0f and 1f to adjust dim amount

    wm.updateViewLayout(container, p)
}
/**
 * Builds a three-stop rectangle gradient whose defaults are one hue at falling alpha; a string
 * parseColor cannot read throws, because nothing here catches it.
 */
fun View.background(
    startColor: String = "#F44336",
    midColor: String = "#A8F44336",
    endColor: String = "#54F44336",
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR
) {
    val gradientDrawable = GradientDrawable(
        orientation,
        intArrayOf(
            Color.parseColor(startColor),
            Color.parseColor(midColor),
            Color.parseColor(endColor)
        )
    )
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    background = gradientDrawable
}
/**
 * Gives every referenced view the same disable-then-re-enable click guard.
 */
fun Group.setOnAllClickListener(listener: (View) -> Unit) {
    this.referencedIds.forEach {
        val view = rootView.findViewById<View>(it)
        view.setSmartClickListener(listener)
    }
}
// Disables the view for 300 ms after a click to prevent repeated clicks
fun View.setSmartClickListener(callback: ((view: View) -> Unit)) = setOnClickListener { handleSmartClick(this, callback, it) }

/**
 * The callback runs with the view already disabled, so taps during it and for 300 ms afterwards
 * are ignored; it receives the view the listener was set on.
 */
fun handleSmartClick(view: View, callback: ((view: View) -> Unit), clicked: View) {
    view.isEnabled = false
    callback(view)
    delay(300L) {
        view.isEnabled = true
    }
}
/**
 * Disables the item before the callback and hands a DispatchTask to delay; returning true marks
 * the click as handled.
 */
fun MenuItem.setSmartMenuClickListener(callback: ((item: MenuItem) -> Unit)){
    setOnMenuItemClickListener {
        isEnabled = false
        callback(this)
        delay(300L, DispatchTask(this, 16))
        return@setOnMenuItemClickListener true
    }
}

/**
 * Undoes the disable done in setSmartMenuClickListener.
 */
fun reenableMenuItem(item: MenuItem) {
    item.isEnabled = true
}
