package xmlmodel

/**
 * One parsed XML event (StartTag, EndTag or Text) at its nesting depth.
 */
abstract class Event {
    abstract val depth: Int
}
