package callbacks

/** A callback that the assessment pages hand one value (a list, a flag or a result) and that answers with what it did. */
typealias OptionCallback = (Any?) -> Any
