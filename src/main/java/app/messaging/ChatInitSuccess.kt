package app.messaging

import domain.ChatInitDomain

/** A chat session was opened; carries what the server returned for it. */
class ChatInitSuccess(val chat: ChatInitDomain) : ChatState()
