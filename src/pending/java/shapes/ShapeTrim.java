/*
 * Immutable description of a named trim with start, end and offset values, a trim mode, three wave
 * values and two flags; its a method turns it into an l1.n_2 without the composition.
 */
package shapes;

import j1.v_2;

public final class ShapeTrim implements q1.b_2 {
    public final p1.b_2 end;
    public final boolean hidden;
    public final p1.b_2 offset;
    public final String name;
    public final p1.b_2 start;
    public final int type;
    public final p1.e_2 trimMode;
    public final p1.b_2 wavePhase;
    public final p1.b_2 waveAmplitude;
    public final p1.b_2 waveWidth;
    public final boolean waveType;

    /**
     * The parameter order differs from the field order: trimMode comes between start and end, and
     * the wave values come as amplitude, width and phase before hidden and waveType.
     */
    public ShapeTrim(String name, int type, p1.b_2 start, p1.e_2 trimMode, p1.b_2 end, p1.b_2 offset, p1.b_2 waveAmplitude, p1.b_2 waveWidth, p1.b_2 wavePhase, boolean hidden, boolean waveType) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.trimMode = trimMode;
        this.end = end;
        this.offset = offset;
        this.waveAmplitude = waveAmplitude;
        this.waveWidth = waveWidth;
        this.wavePhase = wavePhase;
        this.hidden = hidden;
        this.waveType = waveType;
    }

    @Override
    public final l1.c_2 a(v_2 drawable, j1.i_2 composition, r1.b_2 layer) {
        return new l1.n_2(drawable, layer, this);
    }
}
