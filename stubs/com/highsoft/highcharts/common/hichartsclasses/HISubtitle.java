/* Stand-in for Highcharts' HISubtitle (see core/HIFoundation.java): the chart's subtitle. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFoundation;

import java.util.HashMap;

public class HISubtitle extends HIFoundation {
    private String text;

    public void setText(String text) {
        this.text = text;
        setChanged();
        notifyObservers();
    }

    @Override
    public HashMap b() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_wrapperID", a);
        if (text != null) map.put("text", text);
        return map;
    }
}
