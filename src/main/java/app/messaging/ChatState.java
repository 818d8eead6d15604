package app.messaging;

/**
 * Base of the chat connection states (idle, ready, busy, closed); declares no members.
 */
public abstract class ChatState {
}
