/*
 * Handles two activity results for a WriteDiary, chosen by kind. Kind 0 takes a List and starts
 * ImageCropLauncher with launchMain. Any other value takes an ActivityResult and, on success,
 * passes WriteDiaryClickHandler action 4 (the mood popup) to isActivityAlive.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WriteDiaryObserver implements ActivityResultCallback {
    public final int kind;
    public final WriteDiary diary;

    public WriteDiaryObserver(WriteDiary writeDiary, int i) {
        this.kind = i;
        this.diary = writeDiary;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final WriteDiary writeDiary = this.diary;
        switch (this.kind) {
            case 0:
                final List list = (List) obj;
                final int i1 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(list, "list");
                try {
                    ContextExtensionsKt.launchMain(writeDiary, new ImageCropLauncher(list, writeDiary, null));
                } catch (Exception e) {
                    // An exception thrown while launching is printed and swallowed, so the
                    // callback returns normally.
                    e.printStackTrace();
                }
                return;
            default:
                final ActivityResult activityResult = (ActivityResult) obj;
                final int i2 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; cancelled or other result codes do nothing.
                if (activityResult.getResultCode() == -1) {
                    ContextExtensionsKt.isActivityAlive(writeDiary, new WriteDiaryClickHandler(writeDiary, 4));
                }
        }
    }
}
