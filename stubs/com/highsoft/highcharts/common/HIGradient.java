/*
 * Stand-in for Highcharts' HIGradient (see core/HIFoundation.java): the direction of a linear
 * gradient, given as start and end points in fractions of the shape; the default runs top to bottom.
 */
package com.highsoft.highcharts.common;

public class HIGradient {
    final float x1;
    final float y1;
    final float x2;
    final float y2;

    public HIGradient() {
        this(0f, 0f, 0f, 1f);
    }

    public HIGradient(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
