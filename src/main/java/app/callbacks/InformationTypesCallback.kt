package app.callbacks

/**
 * Gets the information types that the list has bound so far. The consent screens implement the
 * first commit's callbacks.ListCallback for this, so this name points at it.
 */
typealias InformationTypesCallback = callbacks.ListCallback
