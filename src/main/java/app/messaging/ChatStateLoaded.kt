package app.messaging

/** The message list was loaded and its last message ends the trial. */
object ChatStateLoaded : ChatState()
