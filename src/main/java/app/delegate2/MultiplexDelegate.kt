package app.delegate2

/** Hands a view model's calls on to the repository it wraps; the (kind, flag) form wraps none. */
class MultiplexDelegate(val delegate: Any?, val kind: Int = 0, val flag: Boolean = false) {
    constructor(kind: Int, flag: Boolean) : this(null, kind, flag)
}
