package app.messaging

/** The chat history was cleared, so the request is sent again and input re-enabled. */
object ChatStateHistoryCleared : ChatState()
