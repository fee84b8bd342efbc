/*
 * Draws an emoji as a square drawable whose side is size, placed inline with text and vertically
 * centred on the middle of the paint's font. getSize reports that square to the layout and
 * stretches the line metrics to fit it. getDrawable loads and caches the image, and draw places it
 * at the same height that getSize reserved.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

import dev.leonardpark.emoji.emoji.Emoji;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSpan extends DynamicDrawableSpan {
    public Context context;
    public Drawable drawable;
    public Emoji emoji;
    public float size;

    /**
     * The centre line is ascent + (descent − ascent) / 2. With ascent −20, descent 6 and size 24
     * the centre is −7, so top and ascent become −19 and descent and bottom become 5. The width
     * returned is size, truncated to an int.
     */
    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i3, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        float f = this.size;
        if (fontMetricsInt != null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float f10 = (fontMetrics.descent - fontMetrics.ascent) / 2.0f;
            float f11 = fontMetrics.ascent + f10;
            int i5 = (int) (f11 - (f / 2.0f));
            fontMetricsInt.top = i5;
            fontMetricsInt.ascent = i5;
            float f12 = f11 + (f / 2.0f);
            fontMetricsInt.descent = (int) f12;
            fontMetricsInt.bottom = (int) f12;
        }
        return (int) f;
    }

    @Override // android.text.style.DynamicDrawableSpan
    public final Drawable getDrawable() {
        // The drawable is loaded from emoji.resource on first use and then kept. Its bounds are a
        // size × size square at the origin, which draw moves into place by translating the canvas.
        if (drawable == null) {
            Emoji emojiJava = emoji;
            Context context = this.context;
            emojiJava.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            Drawable drawable = ContextCompat.getDrawable(context, emojiJava.resource);
            this.drawable = drawable;
            Intrinsics.checkNotNull(drawable);
            int i = (int) size;
            drawable.setBounds(0, 0, i, i);
        }
        Drawable drawable2 = this.drawable;
        Intrinsics.checkNotNull(drawable2);
        return drawable2;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i3, float f, int i5, int i6, int i7, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f7 = (fontMetrics.descent - fontMetrics.ascent) / 2.0f;
        // save and restore keep the translation from carrying over into later drawing on the
        // canvas.
        canvas.save();
        // The y parameter is the baseline. Adding descent and subtracting half the font height
        // lands on the centre line used in getSize, and subtracting half of size gives the top.
        // For example, baseline 100 gives 100 + 6 − 13 − 12 = 81.
        canvas.translate(f, ((i6 + fontMetrics.descent) - f7) - (this.size / 2.0f));
        drawable.draw(canvas);
        canvas.restore();
    }
}
