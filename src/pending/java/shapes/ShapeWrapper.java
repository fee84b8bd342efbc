/*
 * Describes two kinds of shape in one class, told apart by kind, which the chosen constructor
 * fixes. Overloading picks the constructor by parameter types: a p1.e_2 position with a p1.a_2
 * size gives kind 0, and a p1.b_2 position with a p1.d_2 size gives kind 1. size is kept as Object
 * so it can hold either type. toString and a both switch on kind.
 */
package shapes;

import j1.v_2;

public final class ShapeWrapper implements q1.b_2 {
    public final boolean hidden;
    public final String name;
    public final p1.b_2 amount;
    public final p1.e_2 position;
    public final Object size;
    // 0 describes a rectangle, any other value the second shape variant
    public final int kind;

    public ShapeWrapper(String name, p1.b_2 amount, p1.b_2 position, p1.d_2 size, boolean hidden) {
        this.kind = 1;
        this.name = name;
        this.amount = amount;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + ((p1.e_2) this.size) + '}';
            default:
                return super.toString();
        }
    }

    public ShapeWrapper(String name, p1.e_2 position, p1.a_2 size, p1.b_2 amount, boolean hidden) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.amount = amount;
        this.hidden = hidden;
    }

    @Override
    public final l1.c_2 a(v_2 drawable, j1.i_2 composition, r1.b_2 layer) {
        switch (this.kind) {
            case 0:
                return new l1.o_2(drawable, layer, this);
            default:
                return new l1.p_2(drawable, layer, this);
        }
    }
}
