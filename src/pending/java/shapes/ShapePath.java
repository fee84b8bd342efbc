/*
 * Immutable description of a path, with a name, an index, a p1.a_2 value and a hidden flag;
 * toString lists the name and index.
 */
package shapes;

import j1.v_2;
import util.AnalyticsLogger;

public final class ShapePath implements q1.b_2 {

    public final boolean hidden;
    public final int index;
    public final String name;
    public final p1.a_2 shapePosition;

    public ShapePath(String name, int index, p1.a_2 shapePosition, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePosition = shapePosition;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendInt(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }

    @Override
    public final l1.c_2 a(v_2 drawable, j1.i_2 composition, r1.b_2 layer) {
        // Unlike ShapeFill, this does not pass the composition argument on to l1.r_2.
        return new l1.r_2(drawable, layer, this);
    }
}
