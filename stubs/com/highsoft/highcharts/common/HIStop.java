/* Stand-in for Highcharts' HIStop (see core/HIFoundation.java): one colour stop of a gradient. */
package com.highsoft.highcharts.common;

public class HIStop {
    final float position;
    final HIColor color;

    public HIStop(float position, HIColor color) {
        this.position = position;
        this.color = color;
    }
}
