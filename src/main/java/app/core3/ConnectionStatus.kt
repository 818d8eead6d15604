package app.core3

/**
 * Network state shown by the records screen: RECONNECTED after an OFFLINE spell, then ONLINE.
 */
enum class ConnectionStatus {
    ONLINE,
    OFFLINE,
    RECONNECTED
}
