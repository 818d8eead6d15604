/*
 * Exposes a native signal-quality reading to Kotlin callers through a public wrapper.
 */
package com.cysalix.bpm.ui.vm

fun signalQuality(): Int {
    return getSignalQuality()
}

private external fun getSignalQuality(): Int
