// Stand-in for the emoji library (dev.leonardpark.emoji, not served): one key of the emoji keyboard,
// drawing its emoji as text. Field a is the emoji shown, c the click listener it reports to.
package dev.leonardpark.emoji.emojicompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dev.leonardpark.emoji.emoji.Emoji;

public class EmojiImageView extends AppCompatImageView {
    public Emoji a;
    public Object c;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EmojiImageView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setEmoji(Emoji emoji) {
        this.a = emoji;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (a != null && getDrawable() == null) {
            paint.setTextSize(getHeight() * 0.7f);
            canvas.drawText(a.unicode, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
