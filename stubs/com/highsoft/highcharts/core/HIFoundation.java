/*
 * Stand-in for the Highcharts Android chart view library (com.highsoft.highcharts), which the
 * package registry does not serve: it holds the chart's options and draws nothing. HIFoundation is
 * the base of every option object: an Observable whose b() gives its settings as a map; a is the
 * object's wrapper id, and b hands a nested object's changes on to the object that holds it. The
 * member names are the ones that the app's option classes (src/main/java/chart/options) use.
 */
package com.highsoft.highcharts.core;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public abstract class HIFoundation extends Observable {
    public final String a = UUID.randomUUID().toString();
    public final Observer b = (observable, arg) -> {
        setChanged();
        notifyObservers(arg);
    };

    public abstract HashMap b();
}
