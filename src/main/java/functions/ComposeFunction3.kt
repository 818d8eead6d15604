package functions

/** A callback that takes three values and may return one: Kotlin's own three-argument function type. */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
