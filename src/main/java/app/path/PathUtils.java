/*
 * Geometry helpers for Lottie shapes. buildPath turns a ShapeData of Bézier curves into an android
 * Path. floorMod gives an integer modulo that PathTrimUtils uses to wrap trim positions.
 * collectMatching adds a resolved KeyPath when a content name fully matches.
 */
package app.path;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import app.geometry.BezierCurve;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import shapes.ShapeData;

public abstract class PathUtils {

    /**
     * Shared scratch point that holds the pen position while buildPath walks the curves.
     */
    public static final PointF currentPoint = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }


    /**
     * Both arguments are truncated to int first, and the result takes the sign of b. Example:
     * floorMod(-30, 100) has quotient 0 and remainder -30 with differing signs, so the quotient
     * becomes -1 and the result 70. floorMod(110, 100) gives 10. A b between -1 and 1 truncates to
     * 0 and throws ArithmeticException.
     */
    public static int floorMod(float a, float b) {
        final int x = (int) a;
        final int y = (int) b;
        int quotient = x / y;
        final boolean sameSign = (x ^ y) >= 0;
        final int remainder = x % y;
        // round the quotient down when the signs differ and the division is not exact
        if (!sameSign && remainder != 0) {
            quotient--;
        }
        return x - y * quotient;
    }

    public static void buildPath(ShapeData shape, Path path) {
        path.reset();
        final PointF startPoint = shape.initialPoint;
        path.moveTo(startPoint.x, startPoint.y);

        currentPoint.set(startPoint.x, startPoint.y);

        final int n = shape.curves.size();
        for (int i = 0; i < n; i++) {
            final BezierCurve curve = (BezierCurve) shape.curves.get(i);
            final PointF cp1 = curve.controlPoint1;
            final PointF cp2 = curve.controlPoint2;
            final PointF vertex = curve.vertex;

            // A curve whose first control point sits on the current point and whose second sits on
            // its vertex is straight, so it is drawn with lineTo.
            final boolean isStraightLine = cp1.equals(currentPoint) && cp2.equals(vertex);
            if (isStraightLine) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }

        if (shape.closed) {
            path.close();
        }
    }

    public static float lerp(float start, float end, float percent) {
        return start + percent * (end - start);
    }

    public static void collectMatching(
            KeyPath compiled,
            int offset,
            ArrayList<KeyPath> output,
            KeyPath collected,
            KeyPathElementContent children) {

        // Nothing is added to output unless the name fully resolves the key path at offset.
        if (!compiled.fullyResolvesTo(children.getName(), offset)) return;

        KeyPath next = collected.addKey(children.getName());

        output.add(next.resolve(children));
    }
}
