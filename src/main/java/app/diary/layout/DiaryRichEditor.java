package app.diary.layout;

import android.content.Context;
import android.util.AttributeSet;

import jp.wasabeef.richeditor.RichEditor;

/** The diary's rich editor: the stock editor plus justify, font family and numbered image inserts. */
public class DiaryRichEditor extends RichEditor {

    public DiaryRichEditor(Context context) {
        super(context);
    }

    public DiaryRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignJustify() {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:document.execCommand('justifyFull', false, null);");
    }

    public void setEditorFontFamily(String fontFamily) {
        exec("javascript:document.getElementById('editor').style.fontFamily='" + fontFamily + "';");
    }

    public void insertEmoji(String emoji) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('" + emoji + "');");
    }

    /** Inserts picked image [position] of [count]; the stock script takes only the url and alt text. */
    public void insertImage(String url, String alt, long time, int position, int count) {
        insertImage(url, alt);
    }
}
