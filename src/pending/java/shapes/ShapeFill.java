/*
 * Immutable description of a named fill: its Path.FillType, its type number, a hidden flag and
 * p1.a_2 values for colour, opacity, alpha and blur. Its a method returns a new l1.h_2 built from
 * the drawable, the composition, the layer and this object.
 */
package shapes;

import android.graphics.Path;

import j1.v_2;

public final class ShapeFill implements q1.b_2 {
    public final p1.a_2 alpha;
    public final p1.a_2 blur;
    public final p1.a_2 color;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final String name;
    public final p1.a_2 opacity;
    public final int type;

    public ShapeFill(String name, int type, Path.FillType fillType, p1.a_2 color, p1.a_2 opacity, p1.a_2 alpha, p1.a_2 blur, boolean hidden) {
        this.type = type;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.alpha = alpha;
        this.blur = blur;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final l1.c_2 a(v_2 drawable, j1.i_2 composition, r1.b_2 layer) {
        return new l1.h_2(drawable, composition, layer, this);
    }
}
