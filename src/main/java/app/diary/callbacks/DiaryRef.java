/*
 * Holds one WriteDiary reference in a final field.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;

public final class DiaryRef {
  public final WriteDiary diary;

  public DiaryRef(WriteDiary diary) {
    this.diary = diary;
  }
}
