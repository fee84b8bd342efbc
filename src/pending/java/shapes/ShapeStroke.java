/*
 * Immutable description of a named stroke: colour, opacity, width, cap and join styles, a dash
 * pattern with gap and offset, and a hidden flag. Its a method builds an l1.i_2 from the drawable,
 * the layer and this object and does not use the composition.
 */
package shapes;

import j1.v_2;

import java.util.ArrayList;
import java.util.List;

public final class ShapeStroke implements q1.b_2 {
    public final p1.a_2 color;
    public final List dashPattern;
    public final p1.b_2 dashGap;
    public final p1.a_2 dashOffset;
    public final p1.b_2 jointType;
    public final boolean hidden;
    public final String name;
    public final p1.a_2 opacity;
    public final int capStyle;
    public final int joinStyle;
    public final int type;
    public final float width;
    public final p1.a_2 widthType;

    public ShapeStroke(String name, int type, p1.a_2 color, p1.a_2 opacity, p1.a_2 dashOffset, p1.a_2 widthType, p1.b_2 jointType, int capStyle, int joinStyle, float width, ArrayList dashPattern, p1.b_2 dashGap, boolean hidden) {
        this.name = name;
        this.type = type;
        this.color = color;
        this.opacity = opacity;
        this.dashOffset = dashOffset;
        this.widthType = widthType;
        this.jointType = jointType;
        this.capStyle = capStyle;
        this.joinStyle = joinStyle;
        this.width = width;
        // The dash list is stored as passed, not copied, so later changes to the caller's
        // ArrayList show through.
        this.dashPattern = dashPattern;
        this.dashGap = dashGap;
        this.hidden = hidden;
    }

    @Override
    public final l1.c_2 a(v_2 drawable, j1.i_2 composition, r1.b_2 layer) {
        return new l1.i_2(drawable, layer, this);
    }
}
