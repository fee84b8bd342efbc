/*
 * Builds two static lookup arrays once, when the class is initialized: one for TextFormattingEnums
 * and one for DiaryBackgroundTypes. Each array is indexed by a constant's ordinal and holds a
 * fixed number from 1 upward. So a reader gets the same number for a constant whatever its
 * position in the enum.
 */
package app.diary.callbacks;

import com.fenrelix.core.enums.DiaryBackgroundTypes;
import com.fenrelix.core.enums.TextFormattingEnums;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$com$my_constants$core$enums$TextFormattingEnums;
  public static final int[] $SwitchMap$com$my_constants$core$enums$DiaryBackgroundTypes;

  static {
    // Sized by the enum's current constant count, so every slot starts at 0; a constant given no
    // entry reads 0, which matches none of the numbers 1 to 16.
    int[] textFormatting = new int[TextFormattingEnums.values().length];
    // Each assignment has its own try, so a constant missing at run time throws a NoSuchFieldError
    // that is caught. Only that slot stays 0 and the rest are still filled. Example: if BOLD had
    // ordinal 4, slot 4 would hold 5.
    try {
      textFormatting[TextFormattingEnums.ALIGN_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.ALIGN_CENTRE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.ALIGN_END.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.JUSTIFIED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.BOLD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.ITALIC.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.UNDERLINE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.STRIKETHROUGH.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H1.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H2.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H3.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H4.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H5.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.H6.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.COLOR.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      textFormatting[TextFormattingEnums.FONT.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$my_constants$core$enums$TextFormattingEnums = textFormatting;
    // Same scheme for the four background kinds, numbered 1 to 4.
    int[] backgroundTypes = new int[DiaryBackgroundTypes.values().length];
    try {
      backgroundTypes[DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      backgroundTypes[DiaryBackgroundTypes.DARK_COLOR_BACKGROUND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      backgroundTypes[DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      backgroundTypes[DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$my_constants$core$enums$DiaryBackgroundTypes = backgroundTypes;
  }
}
