/*
 * Mutable path description with a start point, a closed flag and a list of curves; the constructor
 * copies the given list into its own ArrayList.
 */
package shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF initialPoint;

    public ShapeData(PointF initialPoint, boolean closed, List list) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList(list);
    }

    /**
     * The existing PointF is reused when there is one, so any holder of that object sees the new
     * coordinates.
     */
    public final void setInitialPoint(float x, float y) {
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
