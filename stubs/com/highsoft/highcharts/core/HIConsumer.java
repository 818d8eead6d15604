/* Stand-in for Highcharts' HIConsumer (see HIFoundation.java): a callback that takes one value. */
package com.highsoft.highcharts.core;

public interface HIConsumer<T> {
    void accept(T t);
}
