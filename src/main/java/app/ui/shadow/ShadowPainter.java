/*
 * Keeps the paints and colours used to draw a shadow. setBaseColor derives three shades of one
 * colour, and the constructor builds the fill, clear and blur paints around them.
 */
package app.ui.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] AMBIENT_SHADOW_WITHOUT_STOP_COLORS = new int[3];
    public static final float[] AMBIENT_SHADOW_WITHOUT_STOP_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_SHADOW_WITHOUT_STOP_COLORS = new int[4];
    public static final float[] SPOT_SHADOW_WITHOUT_STOP_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final Paint clearPaint;
    public final Paint fillPaint;
    public int ambientAlpha;
    public int penumbraAlpha;
    public int umbraAlpha;
    public final Path shadowPath = new Path();

    public ShadowPainter() {
        clearPaint = new Paint();
        fillPaint = new Paint();
        // fillPaint must already exist here, because setBaseColor sets its colour.
        setBaseColor(-16777216);
        clearPaint.setColor(0);
        Paint paint = new Paint(4);
        blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy is taken after FILL is set, so it starts with the same flags and style as
        // blurPaint.
        blurPaintCopy = new Paint(paint);
    }

    public final void setBaseColor(int i) {
        // Each field holds the full colour with only its alpha replaced: 68 for ambient, 20 for
        // penumbra and 0 for umbra. Only the ambient shade is applied to fillPaint.
        ambientAlpha = ColorUtils.setAlphaComponent(i, 68);
        penumbraAlpha = ColorUtils.setAlphaComponent(i, 20);
        umbraAlpha = ColorUtils.setAlphaComponent(i, 0);
        fillPaint.setColor(ambientAlpha);
    }
}
