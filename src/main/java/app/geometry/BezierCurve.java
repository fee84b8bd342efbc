/*
 * Holds two control points and a vertex as mutable PointF objects, and toString prints all three
 * to two decimals.
 */
package app.geometry;

import android.graphics.PointF;

public final class BezierCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Starts all three points at the origin, each as its own PointF.
     */
    public BezierCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given references, so later changes the caller makes to these PointF objects show
     * through here.
     */
    public BezierCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        PointF vertex = this.vertex;
        Float vertexX = Float.valueOf(vertex.x);
        Float vertexY = Float.valueOf(vertex.y);
        PointF cp1 = this.controlPoint1;
        Float cp1X = Float.valueOf(cp1.x);
        Float cp1Y = Float.valueOf(cp1.y);
        PointF cp2 = this.controlPoint2;
        // Example: vertex (1, 2.5) with both control points at the origin prints v=1.00,2.50
        // cp1=0.00,0.00 cp2=0.00,0.00 under a locale that uses a period; the default locale picks
        // the decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{vertexX, vertexY, cp1X, cp1Y, Float.valueOf(cp2.x), Float.valueOf(cp2.y)});
    }
}
