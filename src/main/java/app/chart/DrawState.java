/*
 * Holds drawing state. clone copies border and paint through their own clone methods, shares list,
 * map and colorValue with the original, and always leaves enabled false on the copy.
 */
package app.chart;

import java.util.List;

import java.util.Map;

import Yl.COSBase;

import sm.b_2;

public final class DrawState implements Cloneable {

    public StrokeParams border;

    public b_2 paint;
    public List list;
    public Map map;
    public boolean enabled;
    public COSBase colorValue;

    @Override
    public final DrawState clone() {
        try {
            DrawState copy = (DrawState)super.clone();
            // A null border or paint makes clone throw NullPointerException here.
            copy.border = border.clone();
            copy.paint = paint.clone();
            copy.list = this.list;
            copy.map = this.map;
            copy.enabled = false;
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }
}
