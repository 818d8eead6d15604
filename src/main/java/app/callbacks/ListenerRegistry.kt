package app.callbacks

/** A listener that LanguageHelper calls with the chosen language. */
typealias ListenerRegistry = (Any?) -> Unit
