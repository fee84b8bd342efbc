package app.diary.layout

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.math.roundToInt
import com.selbero.R

/**
 * Keeps the bottom view of each registered diary screen above the soft keyboard.
 *
 * On every layout pass the keyboard height is estimated from the display height, the
 * visible window frame and the height of any display cutout at the top of the screen.
 * When that value changes, the bottom margin of each diary's bottom view is updated.
 */
class WriteDiaryLayoutListener(

    private val host: ActivityInsetsHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val h = host
        val size = Point().apply {
            h.activity.windowManager.defaultDisplay.getSize(this)
        }

        val rect = Rect().also {
            h.contentView.getWindowVisibleDisplayFrame(it)
        }

        val deviceHeight = size.y

        // Height of cutouts that start at the top edge of the screen
        val extraSpace = h.activity.window.decorView.rootWindowInsets?.let { insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The cutout API exists only from Android P, so older versions and screens without
                // a cutout add 0.
                insets.displayCutout?.let { cutout ->
                    cutout.boundingRects.sumOf { rect ->
                        if (rect.top == 0) rect.bottom - rect.top else 0
                    }
                } ?: 0
            } else 0
        } ?: 0

        // Estimated keyboard height: display height plus top cutout height minus the visible
        // frame's bottom. Example: 2000 + 80 - 1280 = 800.
        val estimatedInset = deviceHeight + extraSpace - rect.bottom

        // Margins are touched only when the estimate changes, so repeated layout passes with the
        // same keyboard state do no work.
        if (estimatedInset != host.lastInset) {
            // Push the bottom view of every registered diary above the keyboard
            val iterator = host.listeners.iterator()
            while (iterator.hasNext()) {
                val diary = iterator.next().diary
                val diaryRealWrite = diary.binding.viewEditor
                val existingLayoutParams = diaryRealWrite.layoutParams as ViewGroup.LayoutParams

                // Views whose params carry no margins keep their current margin.
                if (existingLayoutParams is ViewGroup.MarginLayoutParams) {
                    existingLayoutParams.bottomMargin = estimatedInset +
                            diary.resources.getDimension(R.dimen.size_250dp).roundToInt()
                }

                // Setting the params again makes the view lay out with the new margin.
                diaryRealWrite.layoutParams = existingLayoutParams
            }
        }

        // Stored on every pass, so the next pass compares against the latest estimate.
        host.lastInset = estimatedInset
    }

}
