/*
 * Maps each DiaryBackgroundTypes constant, indexed by ordinal, to a case number from 1 to 4 for
 * switch statements. Each NoSuchFieldError is caught, so a constant missing at runtime leaves its
 * slot at 0 and the rest of the table still fills.
 */
package diary;

import com.fenrelix.core.enums.DiaryBackgroundTypes;

public abstract class DiaryBackgroundTypeMap
{
  public static final int[] $SwitchMap$com$my_constants$core$enums$DiaryBackgroundTypes;
  
  static
  {
    int[] mapping = new int[DiaryBackgroundTypes.values().length];
    try {
      mapping[DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[DiaryBackgroundTypes.DARK_COLOR_BACKGROUND.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$my_constants$core$enums$DiaryBackgroundTypes = mapping;
  }
}
