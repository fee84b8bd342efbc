/*
 * Holds gradient stops as parallel arrays of colours and their positions, with value equality, an
 * in-place copy and resampling at new positions. interpolate looks up each requested position with
 * a binary search, so the positions must be sorted ascending. An exact hit reuses that stop's
 * colour, a position outside the range clamps to the first or last colour, and a position in
 * between blends its two neighbours with Lottie's GammaEvaluator.
 */
package shapes;

import java.util.Arrays;

public final class GradientColor {
    public final int[] colors;
    public final float[] positions;

    public GradientColor(int[] colors, float[] positions) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies other.colors.length entries, so both of this gradient's arrays must be at least that
     * long; the arrays themselves are kept and only their contents are overwritten.
     */
    public final void copyFrom(GradientColor other) {
        int i = 0;
        while (true) {
            int[] otherColors = other.colors;
            if (i < otherColors.length) {
                this.positions[i] = other.positions[i];
                this.colors[i] = otherColors[i];
                i++;
            } else {
                return;
            }
        }
    }

    public final GradientColor interpolate(float[] newPositions) {
        int[] result = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            float f = newPositions[i];
            int binarySearch = Arrays.binarySearch(this.positions, f);
            if (binarySearch >= 0) {
                result[i] = this.colors[binarySearch];
            } else {
                // A missing key yields -(insertion point) - 1
                int shifted = binarySearch + 1;
                int insertionPoint = -shifted;
                // For example, with positions [0, 0.5, 1] and colours [A, B, C], -0.1 gives
                // insertion point 0 and colour A, and 1.2 gives insertion point 3 and colour C.
                if (insertionPoint == 0) {
                    result[i] = this.colors[0];
                } else {
                    int[] stopColors = this.colors;
                    if (insertionPoint >= stopColors.length) {
                        result[i] = stopColors[stopColors.length - 1];
                    } else {
                        // Blend the colours of the two neighbouring stops
                        int previous = insertionPoint - 1;
                        float[] stops = this.positions;
                        result[i] = com.airbnb.lottie.utils.GammaEvaluator.evaluate((f - stops[previous]) / (stops[insertionPoint] - stops[previous]), stopColors[previous], stopColors[insertionPoint]);
                    }
                }
            }
        }
        // The result holds the caller's newPositions array itself, not a copy.
        return new GradientColor(result, newPositions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GradientColor.class != obj.getClass()) {
            return false;
        }
        GradientColor gradientColor = (GradientColor) obj;
        if (!Arrays.equals(this.positions, gradientColor.positions) || !Arrays.equals(this.colors, gradientColor.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.positions) * 31) + Arrays.hashCode(this.colors);
    }
}
