package app.bridge

/**
 * One adapter for many callback interfaces; [kind] selects which behaviour applies to [target].
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) {

}
