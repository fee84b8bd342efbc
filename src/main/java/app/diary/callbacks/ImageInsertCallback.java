/*
 * Receives four values, takes the second as the image URL, and starts an InsertImageCoroutine
 * through launchMain with the stored diary, index and image list.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ImageInsertCallback implements Function4 {
  public final WriteDiary diary;
  public final int index;
  public final List images;

  public ImageInsertCallback(WriteDiary diary, int index, List images) {
    this.diary = diary;
    this.index = index;
    this.images = images;
  }

  /**
   * Every argument is cast to String first, so any non-String, non-null argument throws
   * ClassCastException before anything is launched.
   */
  @Override
  public final Object invoke(Object o, Object o1, Object o2, Object o3) {
    String first = (String) o;
    String imageUrl = (String) o1;
    String third = (String) o2;
    String fourth = (String) o3;
    WriteDiary diary = this.diary;
    int index = this.index;
    List images = this.images;
    ContextExtensionsKt.launchMain(diary, new InsertImageCoroutine(diary, imageUrl, index, images, null));
    return Unit.INSTANCE;
  }
}
