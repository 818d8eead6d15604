package app.messaging;

/**
 * Stateless ChatStatusBase variant, exposed through the INSTANCE field.
 */
public final class ChatStatusOffline
extends ChatStatusBase {
    public static final ChatStatusOffline INSTANCE = new ChatStatusOffline();
}
