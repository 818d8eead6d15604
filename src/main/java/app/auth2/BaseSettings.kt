package app.auth2

/**
 * Base of the events that screens post on the EventBus. [level] tells which kind an event is;
 * the receivers read it as code, type or eventType.
 */
abstract class BaseSettings {
    @JvmField
    var level: Int = 0

    val code: Int get() = level
    val type: Int get() = level
    val eventType: Int get() = level
}
