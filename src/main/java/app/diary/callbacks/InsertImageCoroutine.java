/*
 * Suspend lambda that inserts one image into the diary's rich editor after focusing it. create
 * copies the captured diary, URL, index and list into a new instance tied to the given
 * continuation. invoke builds that copy and runs its body straight away with Unit, and the body
 * never suspends.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;
import databinding.WriteDiaryBinding;
import app.diary.layout.DiaryRichEditor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class InsertImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final WriteDiary diary;
  public final String imageUrl;
  public final int index;
  public final List images;

  public InsertImageCoroutine(WriteDiary diary, String str, int i, List list, Continuation continuation) {
    super(2, continuation);
    this.diary = diary;
    this.imageUrl = str;
    this.index = i;
    this.images = list;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    int index = this.index;
    List images = this.images;
    InsertImageCoroutine insertImageCoroutine = new InsertImageCoroutine(this.diary, this.imageUrl, index, images, continuation);
    return insertImageCoroutine;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    InsertImageCoroutine coroutine = (InsertImageCoroutine) create((CoroutineScope) o, (Continuation) o2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if this lambda was resumed with a failure result, before any view is touched.
    ResultKt.throwOnFailure(o);
    WriteDiary diary = this.diary;
    DiaryRichEditor editor = ((WriteDiaryBinding) diary.getBinding()).etDescription;
    editor.focusEditor();
    // A string resource read from the activity and the current time go to the editor together with
    // the URL.
    String string = diary.getString(2131952097);
    long currentTimeMillis = System.currentTimeMillis();
    // The index is passed one-based alongside the list size; for index 2 in a three-image list the
    // editor gets position 3 and size 3.
    int position = index + 1;
    int size = images.size();
    editor.insertImage(this.imageUrl, string, currentTimeMillis, position, size);
    return Unit.INSTANCE;
  }
}
