/*
 * A coroutine body that walks the picked image list in order and asks for each image's real path.
 * It passes the image's index and the whole list to the callback that inserts it.
 */
package app.diary.callbacks;

import android.net.Uri;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.FileUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Resolves each picked image to a file path and hands it to ImageInsertCallback with its index;
 * a failure shows the image-loading toast.
 */
public final class ImageCropLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List images;
    public final WriteDiary diary;

    public ImageCropLauncher(List images, WriteDiary diary, Continuation continuation) {
        super(2, continuation);
        this.images = images;
        this.diary = diary;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same list and screen.
        return new ImageCropLauncher(images, diary, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ImageCropLauncher) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(o);
        for (int i = 0; i < images.size(); i++) {
            // The try sits inside the loop, so a failing image shows its message and the loop goes
            // on. With three images where the second fails, indices 0 and 2 still reach the
            // callback.
            try {
                FileUtilsKt.findRealPath(diary, (Uri) images.get(i), new ImageInsertCallback(diary, i, images));
            } catch (Exception e) {
                ContextExtensionsKt.isActivityAlive(diary, new WriteDiaryClickHandler(diary, 3));
            }
        }
        return Unit.INSTANCE;
    }
}
