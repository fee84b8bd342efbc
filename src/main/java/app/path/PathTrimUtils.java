/*
 * Path and matrix helpers built on per-thread scratch objects. trimPath measures a Path and picks
 * the stretch between two length fractions shifted by an offset. If needed it wraps that stretch
 * around the path's end, then writes the result back into the same Path. getMatrixScale measures
 * how far a matrix stretches a unit vector.
 */
package app.path;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;


public abstract class PathTrimUtils {

    // per-thread reusable objects: a PathMeasure, two Paths and a point buffer
    public static final ThreadLocal<PathMeasure> measureCache = ThreadLocal.withInitial(PathMeasure::new);
    public static final ThreadLocal<Path> pathCache = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<Path> segmentCache = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<float[]> pointCache = ThreadLocal.withInitial(() -> new float[4]);
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2.0);

    /**
     * The path is left untouched when start is 1 and end is 0, when its length is under 1, or when
     * end minus start is within 0.01 of 1. Example: length 100, start 0.5, end 0.8 and offset 0.3
     * give 80 to 110. The first getSegment stops at 100, and the 0 to 10 piece is then appended.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure) measureCache.get();
        Path segment = (Path) pathCache.get();
        Path extra = (Path) segmentCache.get();

        measure.setPath(path, false);
        float length = measure.getLength();
        if ((start != 1.0f || end != 0.0f) && !(length < 1.0f) && !(Math.abs(end - start - 1.0f) < 0.01)) {
            float from = start * length;
            float to = end * length;
            float min = Math.min(from, to);
            float max = Math.max(from, to);
            float diff = offset * length;
            min += diff;
            max = diff + max;
            if (min >= length && max >= length) {
                min = PathUtils.floorMod(min, length);
                max = PathUtils.floorMod(max, length);
            }
            // Negative ends wrap forward. Start 0, end 0.5 and offset -0.3 give -30 and 20, and
            // -30 becomes 70. The min >= max check then turns it back into -30, so the stretches
            // 70 to 100 and 0 to 20 are joined.
            if (min < 0.0f) {
                min = PathUtils.floorMod(min, length);
            }
            if (max < 0.0f) {
                max = PathUtils.floorMod(max, length);
            }
            // Equal ends after wrapping leave nothing to draw, so the path is emptied.
            if (min == max) {
                path.reset();
                return;
            }
            if (min >= max) {
                min -= length;
            }
            segment.reset();
            measure.getSegment(min, max, segment, true);
            if (max > length) {
                extra.reset();
                measure.getSegment(0.0f, max % length, extra, true);
                segment.addPath(extra);
            } else {
                if (min < 0.0f) {
                    extra.reset();
                    measure.getSegment(min + length, length, extra, true);
                    segment.addPath(extra);
                }
            }

            path.set(segment);
        }
    }

    public static void closeQuietly(final Closeable closeable) {
        try {
            closeable.close();
        } catch (final RuntimeException rethrown) {
            throw rethrown;
        } catch (final Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The vector (SQRT2_OVER_2, SQRT2_OVER_2) has length 1, and subtracting the mapped origin
     * removes translation. For example, a uniform scale of 2 returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        final float[] pts = (float[]) pointCache.get();
        pts[0] = 0f;
        pts[1] = 0f;
        pts[2] = SQRT2_OVER_2;
        pts[3] = pts[2];
        matrix.mapPoints(pts);
        final float dx = pts[2] - pts[0];
        final float dy = pts[3] - pts[1];
        return (float) Math.hypot(dx, dy);
    }
}
