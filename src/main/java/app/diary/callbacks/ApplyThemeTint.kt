/*
 * Sets the window's status bar flags, header tints and title colours for light or dark mode, then
 * hands further tinting to ThemeTintTask.
 */
package app.diary.callbacks

import android.view.View
import android.view.Window
import com.selbero.ui.activities.write_diary.WriteDiary
import com.fenrelix.core.extensions.applyTint
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.hintColor
import com.fenrelix.core.extensions.textColor
import databinding.WriteDiaryBinding
import theme.ThemeTintTask

fun ApplyThemeTint(
    window: Window,
    isDark: Boolean,
    binding: WriteDiaryBinding,
    diary: WriteDiary
) {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // Dark mode masks out only the light-status-bar bit, so both layout flags stay set.
    if (isDark) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    binding.ivBack.applyTint(isDark)
    binding.ivEditMode.applyTint(isDark)
    binding.ivDelete.applyTint(isDark)
    binding.tvSave.applyTint(isDark)
    binding.tvDate.applyTint(isDark)
    // The text colour and the hint colour each pick one of two resource ids by isDark.
    binding.etTitle.textColor(
        if (isDark) {
            2131100878
        } else {
            2131099684
        }
    )
    binding.etTitle.hintColor(
        if (isDark) {
            2131100078
        } else {
            2131099782
        }
    )
    // ThemeTintTask runs 100 ms later with the same binding, screen and flag.
    delay(100L, ThemeTintTask(binding, diary, isDark))
}
