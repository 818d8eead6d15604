/*
 * Holds queue, flush and auto-tracking settings for Percept; @JvmOverloads gives Java callers
 * default-argument overloads.
 */
package com.solvaro.percept_android

class PerceptConfig @JvmOverloads constructor(
    var flushAt: Int = 20,
    var maxQueueSize: Int = 5000,
    var maxBatchSize: Int = 50,
    var flushIntervalSeconds: Long = 20,
    var captureAppLifecycleEvents: Boolean = true, // auto track
    var debug: Boolean = false
)
