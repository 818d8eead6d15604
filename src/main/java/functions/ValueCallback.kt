package functions

/** A callback that takes one value and may return one: Kotlin's own one-argument function type. */
typealias ValueCallback = (Any?) -> Any?
