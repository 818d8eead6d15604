package app.common2

/**
 * Two values handed on as one: AbhaJourneyViewModel keeps its journey progress in primary (the
 * application's key-value store, an AppBridge) under keys that end in secondary.
 */
class MultiTypeHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?)
