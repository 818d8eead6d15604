/*
 * Stand-in for Highcharts' HIColor (see core/HIFoundation.java): a colour or a linear gradient, in
 * the form the chart's options are written in (toValue).
 */
package com.highsoft.highcharts.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class HIColor {
    private final Object value;

    private HIColor(Object value) {
        this.value = value;
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex);
    }

    public static HIColor initWithRGB(int red, int green, int blue) {
        return new HIColor(String.format(Locale.US, "rgb(%d,%d,%d)", red, green, blue));
    }

    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor(String.format(Locale.US, "rgba(%d,%d,%d,%s)", red, green, blue, alpha));
    }

    public static HIColor initWithLinearGradient(HIGradient gradient, LinkedList<HIStop> stops) {
        HashMap<String, Object> direction = new HashMap<>();
        direction.put("x1", gradient.x1);
        direction.put("y1", gradient.y1);
        direction.put("x2", gradient.x2);
        direction.put("y2", gradient.y2);
        List<List<Object>> stopList = new ArrayList<>();
        for (HIStop stop : stops) {
            stopList.add(Arrays.asList(stop.position, stop.color.toValue()));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("linearGradient", direction);
        map.put("stops", stopList);
        return new HIColor(map);
    }

    public Object toValue() {
        return value;
    }
}
