package theme;

import androidx.core.content.ContextCompat;

import com.selbero.ui.activities.write_diary.WriteDiary;
import databinding.WriteDiaryBinding;

/**
 * Second, deferred step of the write-diary theme tint: once the editor page has loaded, its text
 * takes the title's colour for the theme (light text on dark themes).
 */
public final class ThemeTintTask implements Runnable {
    public final WriteDiaryBinding binding;
    public final WriteDiary diary;
    public final boolean isDark;

    public ThemeTintTask(WriteDiaryBinding binding, WriteDiary diary, boolean isDark) {
        this.binding = binding;
        this.diary = diary;
        this.isDark = isDark;
    }

    @Override
    public void run() {
        binding.etDescription.setEditorFontColor(ContextCompat.getColor(diary, isDark ? 2131100878 : 2131099684));
    }
}
