package app.messaging;

/**
 * Abstract base with no members, extended by the online and offline statuses.
 */
public abstract class ChatStatusBase {
}
