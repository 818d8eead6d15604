/*
 * Holds gradient, coordinates, rotation and alpha for a stroke. clone is shallow, so the copy
 * shares the same gradient object.
 */
package app.chart;

import gm.p_2;

public final class StrokeParams implements Cloneable {

    public p_2 gradient;
    public float startX, startY, endX, endY, rotation, alpha;

    @Override
    public final StrokeParams clone() {
        try {
            return (StrokeParams)super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }
}
